// Stand-in for the crop screen of PictureSelector's crop library (com.yalantis.ucrop), which no
// registry serves: it writes the centred square of the picture in the intent's data to the Uri in
// MediaStore.EXTRA_OUTPUT and returns that Uri under the same key, which PictureSelector reads.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val source = contentResolver.openInputStream(intent.data!!).use { BitmapFactory.decodeStream(it) }
        val side = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        val format = if (output.path!!.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        contentResolver.openOutputStream(output)!!.use { square.compress(format, 90, it) }
        setResult(RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, output))
        finish()
    }
}
