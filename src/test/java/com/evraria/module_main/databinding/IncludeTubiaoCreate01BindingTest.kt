/*
 * Checks under Robolectric that inflating the layout through its generated binding gives each of
 * the nine bound properties the view that carries the matching id.
 */
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import com.evraria.module_main.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IncludeTubiaoCreate01BindingTest {

    @Test
    fun inflatesThePreviewAndBindsItsNineViews() {
        val binding = IncludeTubiaoCreate01Binding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val bound = listOf(binding.rlText, binding.sivImageBorder, binding.sivImageCenter, binding.sivImageColor,
            binding.tvName01, binding.tvName02, binding.tvName03, binding.tvName04, binding.tvName05)
        val ids = listOf(R.id.rl_text, R.id.siv_image_border, R.id.siv_image_center, R.id.siv_image_color,
            R.id.tv_name_01, R.id.tv_name_02, R.id.tv_name_03, R.id.tv_name_04, R.id.tv_name_05)
        // Looking up every id on the root and comparing the two whole lists in one assertion also
        // checks order. A swapped id or a property bound to the wrong view fails here, and an id
        // absent from the layout puts null in its slot.
        assertEquals(ids.map { binding.root.findViewById<View>(it) }, bound)
    }
}
