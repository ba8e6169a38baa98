package com.evraria.module_main

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.R
import com.luck.picture.lib.utils.DoubleUtils
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlin.random.Random

/** The phone's gallery under Robolectric: rows inserted through the ContentResolver. */
object Gallery {

    private val MEDIA_TYPES = mapOf("image" to 1, "audio" to 2, "video" to 3)

    fun grantReading() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA
    )

    /** A camera app that takes photos and videos. */
    fun installCamera() = listOf(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE).forEach {
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(it), camera)
    }

    /** A 60 x 40 picture saved as a gallery image row; noisy, as PictureSelector skips files under 1 KB. */
    fun addImage(name: String): Uri {
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(IntArray(60 * 40) { Random.nextInt() or Color.BLACK }, 60, 40, Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.PNG, 100, png)
        return add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "image/png", png.toByteArray())
    }

    fun add(table: Uri, name: String, mime: String, bytes: ByteArray = ByteArray(2048)): Uri {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.DURATION, 3000)
            put(MediaStore.MediaColumns.SIZE, bytes.size)
        }
        val uri = resolver.insert(table, values)!!
        resolver.openOutputStream(uri)!!.use { it.write(bytes) }
        // the phone's media scanner sets the kind; Robolectric's media provider leaves it out on insert
        val kind = ContentValues().apply { put(MediaStore.Files.FileColumns.MEDIA_TYPE, MEDIA_TYPES.getValue(mime.substringBefore('/'))) }
        resolver.update(uri, kind, null, null)
        return uri
    }

    /** Opens the picker that [host] started, ticks its last cell (the first may be the camera tile) and confirms. */
    fun pickAndConfirm(host: Activity): Activity {
        val picker = open(shadowOf(host).nextStartedActivity)
        val grid = picker.findViewById<RecyclerView>(R.id.recycler)!!
        idleMain { grid.childCount > 0 }
        grid.getChildAt(grid.childCount - 1).findViewById<View>(R.id.btnCheck)!!.performClick()
        picker.findViewById<View>(R.id.ps_complete_select)!!.performClick()
        idleMain()
        return picker
    }

    /** Runs the crop screen that [from] started and hands its result back; gives the cut file's path. */
    fun crop(from: Activity): String {
        val request = shadowOf(from).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idleMain()
        return shadowOf(screen).resultIntent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!
    }

    /** PictureSelector drops a call made too soon after the last one; each test starts afresh. */
    fun allowNextCall() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    }
}
