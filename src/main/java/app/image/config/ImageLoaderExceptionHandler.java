package app.image.config;

import app.coroutine.CoroutineErrorHandler;
import app.coroutine2.CoroutineElement;
import app.image.log.Logger;
import app.image.util.ImageLogs;

import coil.RealImageLoader;

/**
 * Coroutine error handler for RealImageLoader. Errors are logged only when the loader has a logger
 * and are otherwise ignored.
 */
public final class ImageLoaderExceptionHandler extends CoroutineElement implements CoroutineErrorHandler {
    public final RealImageLoader imageLoader;

    @Override
    public final void handleException(Throwable th) {
        Logger logger = this.imageLoader.logger;
        if (logger != null) {
            ImageLogs.log(logger, "RealImageLoader", th);
        }
    }

    public ImageLoaderExceptionHandler(RealImageLoader imageLoader) {
        // Registering under this key lets the coroutine context find the element as its error
        // handler.
        super(CoroutineErrorHandler.Key.INSTANCE);
        this.imageLoader = imageLoader;
    }
}
