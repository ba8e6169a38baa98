package com.yh.function.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.MediaStore
import java.io.InputStream
import java.net.URLConnection

/**
 * Inserts an image named [name] into the gallery (MediaStore images) and copies [input] into it.
 * Both streams are closed.
 */
fun copyImageToGallery(input: InputStream, contentResolver: ContentResolver, name: String) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(name))
    }
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    input.use { contentResolver.openOutputStream(uri)!!.use { output -> it.copyTo(output) } }
}
