/*
 * Exposes an ImageLoader to code that needs one.
 */
package app.image.config;

import coil.ImageLoader;

public interface ImageLoaderProvider {
    ImageLoader getImageLoader();
}
