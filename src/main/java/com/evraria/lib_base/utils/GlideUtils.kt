/*
 * Loads a path into an ImageView with Glide, scoped to that view.
 */
package com.evraria.lib_base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

fun glide(imageView: ImageView, path: String) {
    Glide.with(imageView).load(path).into(imageView)
}
