/*
 * Handles uncaught coroutine exceptions by wrapping the throwable in a Failure.Error and passing
 * it to the optional onFailure callback. When no callback was given, the exception is logged at
 * error level through the launcher's logger instead.
 */
package app.coroutine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.iptv.arch.coroutine.impl.DefaultCoroutineLauncher;

import app.coroutine2.CoroutineElement;

import com.prilazo.alto.iptv.domain.entities.failure.Failure;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.core.LogLevel;

/**
 * Registered under the CoroutineExceptionHandler key, so it replaces any other handler in the same context.
 */
public final class CoroutineErrorHandler extends CoroutineElement implements CoroutineExceptionHandler {

	@NonNull
	public final DefaultCoroutineLauncher launcher;

	@Nullable
	public final Function1<Failure, Unit> onFailure;

	public CoroutineErrorHandler(
		@Nullable Function1<Failure, Unit> onFailure,
		@NonNull DefaultCoroutineLauncher launcher
	) {
		super(CoroutineExceptionHandler.Key);
		this.onFailure = onFailure;
		this.launcher = launcher;
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable exception) {
		if (onFailure != null) {
			onFailure.invoke(
				new Failure.Error(exception)
			);
			// Returning here means a failure passed to the callback is not also logged.
			return;
		}

		launcher.getLogger().log(LogLevel.Error.INSTANCE, null, exception);
	}
}
