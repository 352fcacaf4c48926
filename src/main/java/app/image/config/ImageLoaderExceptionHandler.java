/*
 * Logs uncaught coroutine failures through the image loader's logger under the tag
 * "RealImageLoader". Passing CoroutineExceptionHandler.Key to the superclass registers this object
 * under that key, so a coroutine context finds it as its exception handler.
 */
package app.image.config;

import app.coroutine2.CoroutineElement;
import app.image.util.ImageLogs;

import coil.RealImageLoader;
import coil.util.Logger;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoaderExceptionHandler extends CoroutineElement implements CoroutineExceptionHandler {
    public final RealImageLoader imageLoader;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Logger logger = this.imageLoader.getLogger();
        // With no logger set, the exception is not reported anywhere.
        if (logger != null) {
            ImageLogs.log(logger, "RealImageLoader", exception);
        }
    }

    public ImageLoaderExceptionHandler(RealImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.imageLoader = imageLoader;
    }
}
