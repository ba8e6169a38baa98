/*
 * Drives the picker extensions on MainActivity and on a hosted Fragment under Robolectric, with
 * Gallery filling the media store before the activity is built. Each picker starts through call,
 * which clears handed and idles the main looper. The test then reads the shared SelectorProviders
 * config for mode, limits and crop engine, or plays the opened screens to confirm a pick. The crop
 * screen keeps the centred square of the picture, so a cut whose side is the shorter side of the
 * source proves the crop ran. handed records what each picker passed to its callback.
 */
package com.melvozo.select

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.Gallery
import com.evraria.module_main.activity.MainActivity
import com.evraria.module_main.idleMain
import com.evraria.module_main.open
import com.luck.picture.lib.R
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureSelectUtilsTest {

    private lateinit var host: MainActivity
    /**
     * The list last passed to block; null means nothing was handed on since the last reset.
     */
    private var handed: List<LocalMedia>? = null
    private val block: (ArrayList<LocalMedia>) -> Unit = { handed = it }
    /**
     * A getter, so every access reads the config as the most recent picker left it.
     */
    private val config get() = SelectorProviders.getInstance().selectorConfig

    @Before
    fun setUp() {
        Gallery.grantReading()
        Gallery.installCamera()
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * handed is cleared first so that a list from an earlier pick cannot satisfy a later
     * assertion, and idleMain lets the work the picker posted finish before the caller checks
     * anything.
     */
    private fun call(picker: () -> Unit) {
        Gallery.allowNextCall()
        handed = null
        picker()
        idleMain()
    }

    /**
     * Only the header is decoded. A cut must be side by side, so a 50 by 30 shot must give 30 by
     * 30.
     */
    private fun assertSquareCut(path: String?, side: Int) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        assertEquals(side to side, bounds.outWidth to bounds.outHeight)
    }

    @Test
    fun galleryPickersOpenWithTheirModeAndLimitsAndHandOnTheConfirmedList() {
        val photo = Gallery.addImage("photo.png")
        val video = Gallery.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4")
        val song = Gallery.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg")
        val white = ContextCompat.getColor(host, R.color.ps_color_white)

        // Each entry pairs a picker with the media Uri it should hand on: the photo, video or song
        // added above.
        for ((picker, expected) in listOf<Pair<() -> Unit, Uri>>({ host.selectPicture(block, 3) } to photo,
                { host.selectNoCropPicture(block, 3) } to photo, { host.selectVideo(block, 2) } to video, { host.selectAudio(block, 2) } to song)) {
            call(picker)
            // An identity check, so every picker must install the same Glide engine instance.
            assertTrue(config.imageEngine === GlideEngine.createGlideEngine())
            val screen = Gallery.pickAndConfirm(host)
            assertEquals(white, (screen.findViewById<View>(R.id.title_bar)!!.background as ColorDrawable).color)
            if (expected == photo) {
                // The grid's last child is checked for a drawable, which only the image engine
                // could have loaded.
                val cell = screen.findViewById<RecyclerView>(R.id.recycler)!!.let { it.getChildAt(it.childCount - 1) }
                assertNotNull(cell.findViewById<ImageView>(R.id.ivPicture)!!.drawable)
            }
            // Only pickers that set a crop engine pass through the crop screen. Their cutPath is
            // the crop output, and a 40-pixel square means the photo's shorter side was 40.
            if (config.cropFileEngine != null) {
                assertEquals(Gallery.crop(screen), handed!!.single().cutPath)
                assertSquareCut(handed!!.single().cutPath, 40)
            }
            // The path handed on is the content Uri as a string, not a file path.
            assertEquals(expected.toString(), handed!!.single().path)
        }

        call { host.selectPicture(block, 3, 2) }
        assertEquals(listOf(SelectMimeType.ofImage(), 3, 2), listOf(config.chooseMode, config.maxSelectNum, config.minSelectNum))
        // Besides the limits, selectPicture hides the camera tile and installs
        // ImageFileCropEngine.
        assertTrue(!config.isDisplayCamera && config.cropFileEngine is ImageFileCropEngine)
        call { host.selectNoCropPicture(block) }
        // The no-crop form leaves no crop engine, so the crop screen is skipped.
        assertNull(config.cropFileEngine)
        call { host.selectAudio(block, 4, 2) }
        assertEquals(listOf(SelectMimeType.ofAudio(), 4, 2), listOf(config.chooseMode, config.maxSelectNum, config.minSelectNum))
        assertFalse(config.isDisplayCamera)
        call { host.selectVideo(block, 4, 2) }
        // the library drops setMaxVideoSelectNum in video mode; the minimum stays
        assertEquals(SelectMimeType.ofVideo() to 2, config.chooseMode to config.minVideoSelectNum)

        // The last picker's screen is opened and backed out of. handed stays null because
        // cancelling hands nothing on.
        open(shadowOf(host).nextStartedActivity).onBackPressed()
        idleMain()
        assertNull(handed)
    }

    /** Plays the camera app that [host] started: a width x height photo, or a few bytes for a video. */
    private fun shoot(width: Int = 0, height: Int = 0) {
        // The camera request carries the Uri where the capture must be written. Writing there and
        // then returning RESULT_OK plays the camera app.
        val request = shadowOf(host).nextStartedActivityForResult
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        host.contentResolver.openOutputStream(output)!!.use {
            // With width 0 a video is meant, so 4096 zero bytes are written instead of an image.
            if (width == 0) it.write(ByteArray(4096))
            else Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        idleMain()
    }

    @Test
    fun cameraTakesAPhotoToCropOrAVideoAndHandsItOn() {
        call { host.openCameraImage(block) }
        assertEquals(SelectMimeType.ofImage(), config.chooseMode)
        // A 50 by 30 shot is cropped to its centred 30 by 30 square, which the cut below must
        // match.
        shoot(50, 30)
        val cut = Gallery.crop(host)
        assertEquals(cut, handed!!.single().cutPath)
        assertSquareCut(cut, 30)

        call { host.openCameraVideo(block) }
        // peek leaves the request queued so that shoot can still take it.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(host).peekNextStartedActivityForResult().intent.action)
        shoot()
        assertTrue(handed!!.single().mimeType.startsWith("video/"))
    }

    /**
     * commitNow attaches the fragment at once, so it has its activity before any picker is called
     * on it.
     */
    private fun hostedFragment() = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "pick").commitNow() }

    @Test
    fun albumQueriesHandOnJustTheirKindAlsoFromAFragment() {
        val photo = Gallery.addImage("photo.png")
        val video = Gallery.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4")
        val song = Gallery.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg")
        val fragment = hostedFragment()
        // Each query runs from the activity and from the fragment, and must return only the item
        // of its own kind.
        for ((queries, expected) in listOf(listOf(host::pictureDataSource, fragment::pictureDataSource) to photo,
                listOf(host::videoDataSource, fragment::videoDataSource) to video, listOf(host::audioDataSource, fragment::audioDataSource) to song)) {
            for (query in queries) {
                handed = null
                query { handed = it }
                // The query answers asynchronously, so the looper is idled until handed is set.
                idleMain { handed != null }
                assertEquals(listOf(expected.toString()), handed!!.map { it.path })
            }
        }
    }

    @Test
    fun fragmentPickersOpenFromTheirActivity() {
        val fragment = hostedFragment()
        // Every fragment form must set the expected chooseMode and start an activity from host.
        for ((form, mode) in listOf<Pair<() -> Unit, Int>>({ fragment.selectPicture(block) } to SelectMimeType.ofImage(),
                { fragment.selectNoCropPicture(block) } to SelectMimeType.ofImage(), { fragment.selectVideo(block) } to SelectMimeType.ofVideo(),
                { fragment.selectAudio(block) } to SelectMimeType.ofAudio(), { fragment.openCameraImage(block) } to SelectMimeType.ofImage(),
                { fragment.openCameraVideo(block) } to SelectMimeType.ofVideo())) {
            call(form)
            assertEquals(mode, config.chooseMode)
            assertNotNull(shadowOf(host).nextStartedActivity)
        }
    }
}
