/*
 * Coil's ImageLoaderFactory, built on a Context that it keeps for later loader builds.
 */
package imageloader;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

/**
 * The app's Coil image loader factory: builds the loader from the given context.
 */
public final class AppImageLoaderFactory implements ImageLoaderFactory {
    private final Context context;

    public AppImageLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public ImageLoader newImageLoader() {
        // Each call builds a new loader with Coil's default settings; nothing here keeps it.
        return new ImageLoader.Builder(context).build();
    }
}
