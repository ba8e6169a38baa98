/*
 * Renders colour strings as swatches in a recycler list: row 0 shows the null icon, and every
 * other row fills its content view with the parsed colour. A separate border view is outlined for
 * the row at tubiaoC0ColorIndex. Taps on the whole row report its view, position and string to
 * mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ItemTubiaoC0Element03Binding
import com.evraria.module_main.entity.tubiaoC0ColorIndex

class TubiaoC0Adapter03 : BaseRvAdapter<String, ItemTubiaoC0Element03Binding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemTubiaoC0Element03Binding {
        return ItemTubiaoC0Element03Binding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemTubiaoC0Element03Binding, entity: String, position: Int) {

        binding.run {
            // Position 0 is never parsed, so the first list entry need not be a colour; other
            // entries must be strings Color.parseColor accepts, or binding throws.
            if (position == 0) {
                ivImageContent.setImageResource(R.drawable.tubiao_c0_icon_null)
                ivImageContent.setBackgroundColor(Color.TRANSPARENT)
            } else {
                // Clears the null icon that a recycled row-0 view may still hold.
                ivImageContent.setImageDrawable(null)
                ivImageContent.setBackgroundColor(Color.parseColor(entity))
            }

            if (position == tubiaoC0ColorIndex) {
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
