/*
 * Test helpers for Robolectric screens. idleMain lets background work post to the main thread
 * while advancing its looper. open builds and shows an activity from an explicit intent. The
 * colour helpers compare the centre pixel of a shown bitmap with that of a decoded asset.
 * screenshot draws a window into a PNG file.
 */
package com.evraria.module_main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Lets Glide's and PictureSelector's background work reach the main thread, until [done] or for a while. */
fun idleMain(done: () -> Boolean = { true }) {
    // Each round sleeps 20 ms of real time for background threads, then runs 20 ms of main-looper
    // time. done is checked only from round 10, so at least about 200 ms always pass. The default
    // done ends after exactly 10 rounds, and a done that never turns true stops after 50 rounds.
    for (round in 1..50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (round >= 10 && done()) return
    }
}

/** Starts the activity that the intent names, as Android would, and lets it draw. */
fun open(intent: Intent): Activity {
    // The intent must name its component, or the !! on component throws.
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<Activity>
    // setup drives the activity through create, start, resume and becoming visible.
    return Robolectric.buildActivity(screen, intent).setup().get().also { idleMain() }
}

/**
 * Only one pixel is compared, so images that differ away from the centre look equal. A 60 by 40
 * bitmap is sampled at (30, 20).
 */
fun centreColour(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

/**
 * Throws ClassCastException if the view's drawable is not a BitmapDrawable.
 */
fun shownColour(view: ImageView) = centreColour((view.drawable as BitmapDrawable).bitmap)

fun assetColour(path: String) =
    centreColour(RuntimeEnvironment.getApplication().assets.open(path).use { BitmapFactory.decodeStream(it) })

fun screenshot(activity: Activity, name: String): File {
    val view = activity.window.decorView
    // The decor view must already be laid out; a zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The relative path resolves against the test run's working directory.
    return File("target/screenshots/$name.png").apply {
        parentFile!!.mkdirs()
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
