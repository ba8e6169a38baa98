// Stand-in for the screens of the image editor library com.xinlan.imageeditlibrary, which no
// registry serves: each screen opens and shows the picture it was started with, and edits nothing.
package com.xinlan.imageeditlibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView

open class PictureScreen : Activity() {

    companion object {
        const val FILE_PATH = "file_path"

        fun intent(context: Context, screen: Class<out PictureScreen>, path: String?): Intent =
            Intent(context, screen).putExtra(FILE_PATH, path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply {
            setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra(FILE_PATH)))
        })
    }
}
