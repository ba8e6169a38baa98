// Stand-in for the filter screen of com.xinlan.imageeditlibrary (no registry serves it): shows the picture.
package com.xinlan.imageeditlibrary.ui

import android.content.Context
import com.xinlan.imageeditlibrary.PictureScreen

class ImageFilterActivity : PictureScreen() {

    companion object {
        fun start(context: Context, path: String?) {
            context.startActivity(intent(context, ImageFilterActivity::class.java, path))
        }
    }
}
