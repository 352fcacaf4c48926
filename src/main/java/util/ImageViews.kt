package util

import android.widget.ImageView
import app.util.CommonUtils
import coil.request.Disposable

/** Loads the image at url into this view through the app's image loader. */
fun ImageView.loadImage(url: String): Disposable = CommonUtils.loadImage(this, url)
