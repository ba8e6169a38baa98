/*
 * Binds each drawable resource id from a list into a recycler row image. Only the row whose
 * position equals the shared tubiaoC0BorderIndex gets an outline. Taps forward the row's view,
 * position and id to the base adapter's mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ItemTubiaoC0Element01Binding
import com.evraria.module_main.entity.tubiaoC0BorderIndex

class TubiaoC0Adapter01 : BaseRvAdapter<Int, ItemTubiaoC0Element01Binding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemTubiaoC0Element01Binding {
        return ItemTubiaoC0Element01Binding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemTubiaoC0Element01Binding, entity: Int, position: Int) {

        binding.run {

            ivImage.setImageResource(entity)

            // Both branches set a background because rows are recycled; without the else, a reused
            // view would keep the outline from an earlier position.
            if (position == tubiaoC0BorderIndex) {
                ivImage.setBackgroundResource(R.drawable.shape_border_02)
            } else {
                ivImage.setBackgroundColor(Color.TRANSPARENT)
            }

            ivImage.setOnFastClickListener {
                mItemClickListener.itemClick(it, position, entity)
            }

        }
    }
}
