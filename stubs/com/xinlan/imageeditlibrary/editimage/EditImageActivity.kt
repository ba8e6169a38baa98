// Stand-in for the full editor of com.xinlan.imageeditlibrary (no registry serves it): shows the
// picture; the output path and mode are kept in the intent.
package com.xinlan.imageeditlibrary.editimage

import android.app.Activity
import com.xinlan.imageeditlibrary.PictureScreen

class EditImageActivity : PictureScreen() {

    companion object {
        const val EXTRA_OUTPUT = "extra_output"
        const val EDIT_MODE = "edit_mode"

        fun start(context: Activity, editImagePath: String?, outputPath: String, requestCode: Int, mode: Int) {
            val intent = intent(context, EditImageActivity::class.java, editImagePath)
                .putExtra(EXTRA_OUTPUT, outputPath)
                .putExtra(EDIT_MODE, mode)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
