/*
 * Tests the four TubiaoC0 adapters, each fed its matching list and index variable. show() puts an
 * adapter in a six-column grid as a MainActivity's content and records taps through
 * mItemClickListener. The first test checks every cell's image or colour, that only the selected
 * position is framed, and that a tap reports its view, position and item. The second test checks
 * that a repeat tap inside the click window is dropped.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.activity.MainActivity
import com.evraria.module_main.entity.tubiaoC0BorderIndex
import com.evraria.module_main.entity.tubiaoC0BorderList
import com.evraria.module_main.entity.tubiaoC0ColorIndex
import com.evraria.module_main.entity.tubiaoC0ColorList
import com.evraria.module_main.entity.tubiaoC0JianbianIndex
import com.evraria.module_main.entity.tubiaoC0JianbianList
import com.evraria.module_main.entity.tubiaoC0TietuIndex
import com.evraria.module_main.entity.tubiaoC0TietuList
import com.evraria.module_main.idleMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TubiaoC0AdapterTest {

    /**
     * Each tap's view, position and item, kept in order so a check can pop the latest.
     */
    private val taps = mutableListOf<Triple<View, Int, Any>>()

    /** The adapter in a six-column list on a screen, fed with [items], reporting taps into [taps]. */
    private fun <T : Any> show(adapter: BaseRvAdapter<T, *>, items: List<T>): RecyclerView {
        // MainActivity only hosts the list here; setContentView below replaces its own content.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 6) }
        // The listener is set before the data arrives, so every bound cell reports into taps.
        adapter.mItemClickListener = BaseRvAdapter.OnItemClickListener { view, position, entity -> taps += Triple(view, position, entity) }
        list.adapter = adapter
        activity.setContentView(list)
        // The data is loaded after the adapter is attached. idleMain then lets layout create the
        // children read below.
        adapter.refreshData(items)
        idleMain()
        return list
    }

    /**
     * The resource id the drawable was loaded from, so images are compared by source.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * A missing background counts as not framed.
     */
    private fun framed(view: View) = view.background?.let { shadowOf(it).createdFromResId } == R.drawable.shape_border_02

    @Test
    fun eachCellShowsItsItemTheSelectedOneIsFramedAndATapIsReported() {
        // Each case below expects the value set here as its framed position.
        tubiaoC0BorderIndex = 3
        tubiaoC0TietuIndex = 5
        tubiaoC0ColorIndex = 2
        tubiaoC0JianbianIndex = 7
        // Each case holds the adapter with its list, the selected position, and three view ids:
        // the content view, the framed view and the tap target. Adapters 01 and 02 use one view
        // for all three roles.
        val cases = listOf(
            Triple(TubiaoC0Adapter01() to tubiaoC0BorderList, 3, Triple(R.id.iv_image, R.id.iv_image, R.id.iv_image)),
            Triple(TubiaoC0Adapter02() to tubiaoC0TietuList, 5, Triple(R.id.iv_image, R.id.iv_image, R.id.iv_image)),
            Triple(TubiaoC0Adapter03() to tubiaoC0ColorList, 2, Triple(R.id.iv_image_content, R.id.iv_image_border, R.id.view_this)),
            Triple(TubiaoC0Adapter04() to tubiaoC0JianbianList, 7, Triple(R.id.iv_image_content, R.id.iv_image_border, R.id.view_this)))
        for ((feed, selected, ids) in cases) {
            @Suppress("UNCHECKED_CAST")
            val list = show(feed.first as BaseRvAdapter<Any, *>, feed.second)
            val (content, frame, tap) = ids
            assertEquals(feed.second.size, list.childCount)
            feed.second.forEachIndexed { position, item ->
                val cell = list.getChildAt(position)
                val shown = cell.findViewById<ImageView>(content)!!
                // After position 0, string items are colours shown as a ColorDrawable background,
                // for example "#FF0000" becomes 0xFFFF0000. Int items are drawable ids, and any
                // other item expects the null icon.
                if (item is String && position > 0) assertEquals(Color.parseColor(item), (shown.background as ColorDrawable).color)
                else assertEquals(item as? Int ?: R.drawable.tubiao_c0_icon_null, resId(shown))
                // Exactly one cell, the one at the selected position, may carry the frame.
                assertEquals(position == selected, framed(cell.findViewById(frame)!!))
            }
            // Child 4 stands for any cell. The report must carry the tapped view itself, position
            // 4 and item 4. removeLast also leaves taps clear for the next case.
            val tapped = list.getChildAt(4).findViewById<View>(tap)!!
            tapped.performClick()
            assertEquals(Triple(tapped, 4, feed.second[4]), taps.removeLast())
        }
    }

    @Test
    fun aSecondTapThatComesTooSoonIsDropped() {
        val cell = show(TubiaoC0Adapter01(), tubiaoC0BorderList).getChildAt(1).findViewById<View>(R.id.iv_image)!!
        // The first tap counts, the tap 100 ms later is dropped, and the tap 700 ms after the
        // first counts again. So the window lies between 100 and 700 ms.
        cell.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        cell.performClick()
        assertEquals(1, taps.size)
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        cell.performClick()
        assertEquals(2, taps.size)
    }
}
