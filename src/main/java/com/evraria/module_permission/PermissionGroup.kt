package com.evraria.module_permission

import android.Manifest
import android.os.Build

object PermissionGroup {

    /** What reading the phone's images needs on the running SDK. */
    val STORAGE_IMAGE: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
