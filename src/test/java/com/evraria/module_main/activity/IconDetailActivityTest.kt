/*
 * Robolectric tests of the icon detail screen. Each test starts the screen through detail(), which
 * calls IconDetailActivity.start from a bare Activity and builds the intent that call produced.
 * The tests check the grid's size and columns and the large image. They check that a tapped cell
 * is framed and shown, and that downloads land in MediaStore images. They also check that the edit
 * button and each tool run the picker and crop before starting the right editor with the cut
 * file's path.
 */
package com.evraria.module_main.activity

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.Gallery
import com.evraria.module_main.R
import com.evraria.module_main.assetColour
import com.evraria.module_main.databinding.ItemImageBinding
import com.evraria.module_main.idleMain
import com.evraria.module_main.shownColour
import com.evraria.module_main.utils.editImageClick
import com.xinlan.imageeditlibrary.PictureScreen
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import com.xinlan.imageeditlibrary.ui.ImageCuttingActivity
import com.xinlan.imageeditlibrary.ui.ImageFilterActivity
import com.xinlan.imageeditlibrary.ui.ImageRotationActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics gives decoded bitmaps real pixels, which the centre-colour checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A null title skips start, so the screen opens from an intent with no extras at all.
     */
    private fun detail(title: String?, idx: Int = 0): IconDetailActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).get()
        if (title != null) IconDetailActivity.start(caller, title, idx)
        // nextStartedActivity is null when start launched nothing, so the bare intent is the
        // fallback.
        val intent = shadowOf(caller).nextStartedActivity ?: Intent(app, IconDetailActivity::class.java)
        return Robolectric.buildActivity(IconDetailActivity::class.java, intent).setup().get().also { idleMain() }
    }

    private val IconDetailActivity.grid get() = findViewById<RecyclerView>(R.id.rv_list_01)!!

    /**
     * pos is a child index. It matches the adapter position only while every item is laid out and
     * the grid is unscrolled.
     */
    private fun IconDetailActivity.cell(pos: Int) = ItemImageBinding.bind(grid.getChildAt(pos)).avatarImage

    private fun savedImage(name: String): ByteArray {
        // Finds the gallery row by display name. The row's _ID is appended to the images content
        // URI to address its file.
        val uri = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DISPLAY_NAME + "=?", arrayOf(name), null)!!.use {
            assertTrue("no gallery image $name", it.moveToFirst())
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(it.getLong(0).toString()).build()
        }
        return app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }

    @Test
    fun showsTheIconAtIdxLargeAndEveryIconOfItsFolderInFourColumns() {
        // In the animal folder, idx 2 picks c.png for the large image. The grid holds all four
        // icons, and child 3 shows d.png.
        val screen = detail("animal", 2)
        assertEquals(4, screen.grid.adapter!!.itemCount)
        assertEquals(4, (screen.grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(assetColour("icon/animal/c.png"), shownColour(screen.findViewById(R.id.iv_image)!!))
        assertEquals(assetColour("icon/animal/d.png"), shownColour(screen.cell(3)))

        // With no title extra, the screen finishes right after it starts.
        assertTrue(detail(null).isFinishing)
    }

    @Test
    fun anEmptyListEmitsFalseAndTheGridFallsBackToOneColumn() {
        val screen = detail("food")
        @Suppress("UNCHECKED_CAST")
        val adapter = screen.grid.adapter as BaseRvAdapter<String, ItemImageBinding>
        // Emptying the list must post false and switch the grid to a plain LinearLayoutManager.
        adapter.refreshData(emptyList())
        assertEquals(false, adapter.obDataList.value)
        assertFalse(screen.grid.layoutManager is GridLayoutManager)
        assertTrue(screen.grid.layoutManager is LinearLayoutManager)
    }

    @Test
    fun aTappedThumbnailAloneIsFramedShownLargeAndDownloaded() {
        val screen = detail("travel", 0)
        // Tapping child 1 must frame cell 1 alone among the first three cells and show b.png
        // large.
        screen.grid.getChildAt(1).performClick()
        idleMain()
        val framed = (0 until 3).filter { shadowOf(screen.cell(it).background).createdFromResId == R.drawable.shape_border_02 }
        assertEquals(listOf(1), framed)
        assertEquals(assetColour("icon/travel/b.png"), shownColour(screen.findViewById(R.id.iv_image)!!))

        // Download then saves the tapped icon, not the one the screen opened on, under its file
        // name b.png.
        screen.findViewById<View>(R.id.ll_download)!!.performClick()
        assertArrayEquals(app.assets.open("icon/travel/b.png").readBytes(), savedImage("b.png"))
    }

    @Test
    fun downloadWritesTheCurrentIconIntoTheGallery() {
        // idx 3 in the food folder is d.png, and its exact bytes must appear in the gallery. The
        // toast text must match exactly.
        detail("food", 3).findViewById<View>(R.id.ll_download)!!.performClick()
        assertArrayEquals(app.assets.open("icon/food/d.png").readBytes(), savedImage("d.png"))
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editPicksAndCropsAPictureThenOpensTheEditorOnTheCutFile() {
        // The picker needs read permission and at least one gallery image to offer.
        Gallery.grantReading()
        Gallery.addImage("photo.png")
        val screen = detail("animal")

        // Resets PictureSelector's repeat-call guard so the edit tap is not dropped.
        Gallery.allowNextCall()
        screen.findViewById<View>(R.id.ll_edit)!!.performClick()
        // pickAndConfirm ticks the last cell and confirms; crop then runs the crop screen and
        // returns its output path.
        val cut = Gallery.crop(Gallery.pickAndConfirm(screen))
        val editor = shadowOf(screen).nextStartedActivityForResult
        assertEquals(EditImageActivity::class.java.name, editor.intent.component!!.className)
        // The editor is expected with request code 1 and edit mode 0.
        assertEquals(1, editor.requestCode)
        assertEquals(cut, editor.intent.getStringExtra(PictureScreen.FILE_PATH))
        assertEquals(0, editor.intent.getIntExtra(EditImageActivity.EDIT_MODE, -1))
        val output = File(editor.intent.getStringExtra(EditImageActivity.EXTRA_OUTPUT)!!)
        // The output file's folder must exist while the file itself does not yet.
        assertTrue(output.parentFile!!.isDirectory && !output.exists())

        // Runs one tool entry through pick and crop and returns the class that was started. Each
        // run needs allowNextCall, since the taps come close together.
        fun openTool(position: Int, click: (Int) -> Unit): String {
            Gallery.allowNextCall()
            click(position)
            val cutPath = Gallery.crop(Gallery.pickAndConfirm(screen))
            val started = shadowOf(screen).nextStartedActivity
            assertEquals(cutPath, started.getStringExtra(PictureScreen.FILE_PATH))
            return started.component!!.className
        }
        // Tool positions 2, 3 and 4 open the filter, cutting and rotation screens.
        val tools = mapOf(2 to ImageFilterActivity::class.java, 3 to ImageCuttingActivity::class.java, 4 to ImageRotationActivity::class.java)
        for ((position, tool) in tools) assertEquals(tool.name, openTool(position) { screen.editImageClick(it) })
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so editImageClick can start activities through
        // it. The start is still recorded on the host screen.
        screen.supportFragmentManager.beginTransaction().add(fragment, "edit").commitNow()
        assertEquals(ImageRotationActivity::class.java.name, openTool(4) { fragment.editImageClick(it) })
    }
}
