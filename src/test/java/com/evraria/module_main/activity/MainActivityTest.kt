/*
 * Launches the real launcher in Robolectric and checks three things: there is one cell per folder,
 * the food cell shows that folder's first image, and tapping it starts the detail screen with the
 * folder name and index 0.
 */
package com.evraria.module_main.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.assetColour
import com.evraria.module_main.databinding.ItemImageBinding
import com.evraria.module_main.idleMain
import com.evraria.module_main.shownColour
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @Test
    fun listsOneCellAFolderShowingItsFirstImageAndATapOpensThatFolder() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets Glide deliver the cell images before their colours are read.
        idleMain()
        // The content view's only child is the RecyclerView that MainActivity builds in code.
        val folders = launcher.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        assertEquals(3, folders.adapter!!.itemCount)
        // Child 1 is the food folder, in the order the folder names come back.
        val food = ItemImageBinding.bind(folders.getChildAt(1))
        assertEquals(assetColour("icon/food/a.png"), shownColour(food.avatarImage))

        food.root.performClick()
        val started = shadowOf(launcher).nextStartedActivity
        assertEquals(IconDetailActivity::class.java.name, started.component!!.className)
        // The folder name and start index travel as the "title_" and "num_" extras. The -1 default
        // exposes a missing index.
        assertEquals("food", started.getStringExtra("title_"))
        assertEquals(0, started.getIntExtra("num_", -1))
    }
}
