/*
 * A RecyclerView adapter base that keeps a private copy of its items and leaves layout and filling
 * to subclasses. refreshData swaps the copy, posts whether it is non-empty to obDataList and
 * redraws every row. onCreateViewHolder wraps the subclass's binding in a BindingHolder, and
 * onBindViewHolder passes that binding, the item and its position to bindView. The selection lives
 * in sSelectPosition, which bindView can read while it fills each row.
 */
package com.evraria.lib_base.model

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter over its own list; subclasses inflate the item binding and fill it.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {

    /**
     * Holds the binding so bindView reaches the row's views without lookups; the binding's root
     * becomes the row view.
     */
    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener<T> {
        fun itemClick(view: View, position: Int, entity: T)
    }

    private val dataList: MutableList<T> = ArrayList()

    /** Whether the last refreshData list had items. */
    val obDataList = MutableLiveData<Boolean>()

    /**
     * A no-op default, so calling it before any listener is set does nothing rather than failing.
     */
    var mItemClickListener = OnItemClickListener<T> { _, _, _ -> }

    /** The selection read at bind time; -1 is none. */
    var sSelectPosition = -1

    var selectPosition: Int
        get() = sSelectPosition
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            sSelectPosition = value
            notifyDataSetChanged()
        }

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(list: List<T>) {
        // Copying the items means later changes to the caller's list do not change getItemCount.
        dataList.clear()
        dataList.addAll(list)
        // An empty list posts false; MutableLiveData.setValue must run on the main thread.
        obDataList.value = list.isNotEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(getViewBinding(viewType, LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        // The position indexes the private copy, which stays valid because getItemCount reports
        // that same list's size.
        bindView(holder.binding, dataList[position], position)
    }
}
