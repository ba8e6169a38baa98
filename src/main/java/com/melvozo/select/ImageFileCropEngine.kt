package com.melvozo.select

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCropActivity

/**
 * Hands the picture to the crop screen; its result comes back to the fragment under requestCode.
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val intent = Intent(fragment.requireContext(), UCropActivity::class.java)
            .setData(srcUri)
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
        fragment.startActivityForResult(intent, requestCode)
    }
}
