/*
 * Lists gradient drawable ids in a recycler, showing the null icon at row 0 and the drawable
 * itself elsewhere, on a transparent background. The row at tubiaoC0JianbianIndex gets an outlined
 * border view. Taps on the row hand its view, position and id to mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ItemTubiaoC0Element04Binding
import com.evraria.module_main.entity.tubiaoC0JianbianIndex

class TubiaoC0Adapter04 : BaseRvAdapter<Int, ItemTubiaoC0Element04Binding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemTubiaoC0Element04Binding {
        return ItemTubiaoC0Element04Binding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemTubiaoC0Element04Binding, entity: Int, position: Int) {

        binding.run {
            // Row 0 ignores its entity, so the first list entry only needs to be a valid resource
            // id; each branch sets both image and background so recycled views carry nothing over.
            if (position == 0) {
                ivImageContent.setImageResource(R.drawable.tubiao_c0_icon_null)
                ivImageContent.setBackgroundColor(Color.TRANSPARENT)
            } else {
                ivImageContent.setBackgroundColor(Color.TRANSPARENT)
                ivImageContent.setImageResource(entity)
            }

            if (position == tubiaoC0JianbianIndex) {
                ivImageBorder.setBackgroundResource(R.drawable.shape_border_02)
            } else {
                ivImageBorder.setBackgroundColor(Color.TRANSPARENT)
            }

            viewThis.setOnFastClickListener {
                mItemClickListener.itemClick(it, position, entity)
            }

        }
    }
}
