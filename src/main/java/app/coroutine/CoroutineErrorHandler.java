package app.coroutine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.iptv.arch.coroutine.impl.DefaultCoroutineLauncher;

import callbacks.Callback;

import coroutinecontext.ContextElementBase;

import coroutinesupport.ExceptionHandler;

import logging.LogLevel;
import logging.Logger;

import results.Failure;

/**
 * Registered under the ExceptionHandler key, so it replaces any other handler in the same context.
 */
public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandler {

	@NonNull
	public final DefaultCoroutineLauncher launcher;

	@Nullable
	public final Callback channel;

	public CoroutineErrorHandler(
		@Nullable Callback channel,
		@NonNull DefaultCoroutineLauncher launcher
	) {
		super(ExceptionHandler.Key.INSTANCE);
		this.channel = channel;
		this.launcher = launcher;
	}

	@Override
	public final void handleException(Throwable th) {
		if (channel != null) {
			channel.invoke(
				new Failure.WithCause(th)
			);
			return;
		}

		Logger.DefaultImpls.log$default((Logger) launcher.logger.getValue(), LogLevel.Error.INSTANCE, null, th, null, 10, null);
	}
}
