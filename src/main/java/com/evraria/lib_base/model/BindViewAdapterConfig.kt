package com.evraria.lib_base.model

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What a list screen sets for its adapter: the layout manager and the bind block
 * (binding, item, position, selected position).
 */
class BindViewAdapterConfig<VB : ViewBinding, T> {

    var layoutManager: RecyclerView.LayoutManager? = null

    lateinit var bindView: (VB, T, Int, Int) -> Unit

    fun onBindView(block: (bind: VB, item: T, pos: Int, curSelectPos: Int) -> Unit) {
        bindView = block
    }
}
