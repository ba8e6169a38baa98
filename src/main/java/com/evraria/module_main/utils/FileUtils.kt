package com.evraria.module_main.utils

import android.os.Environment
import java.io.File

object FileUtils {

    /**
     * A new file in the pictures folder, not yet existing, for the editor's output.
     */
    fun genEditFile(): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        return File.createTempFile("edit_", ".jpg", dir).apply { delete() }
    }
}
