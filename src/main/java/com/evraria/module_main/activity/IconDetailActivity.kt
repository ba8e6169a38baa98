/*
 * Shows one image from an app asset folder full-size, with a four-column grid below it of every
 * image in that folder. start passes the folder name and index as extras, and initView reads them
 * and lists the folder. currentPic holds the asset path of the image on show. The grid click
 * handler, download and edit all work from that state, so tapping a cell changes what download
 * saves.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityIconDetailBinding
import com.evraria.module_main.databinding.ItemImageBinding
import com.evraria.module_main.utils.editImageClick
import com.yh.function.utils.copyImageToGallery

class IconDetailActivity : BaseViewModelActivity<ActivityIconDetailBinding, BaseViewModel>() {

    companion object {

        private const val TITLE = "title_"
        private const val NUM = "num_"

        /**
         * A null context means nothing is launched.
         */
        fun start(context: Context?, title: String, idx: Int) {
            context?.startActivity(Intent(context, IconDetailActivity::class.java).putExtra(TITLE, title).putExtra(NUM, idx))
        }
    }

    private lateinit var title: String
    private var idx: Int = 0

    private lateinit var adapter: BaseRvAdapter<String, ItemImageBinding>
    private lateinit var currentPic: String

    override fun createViewBinding(): ActivityIconDetailBinding {
        return ActivityIconDetailBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // Without a title extra the activity finishes before any view is set up.
        getString(TITLE)?.let { title = it } ?: return finish()
        idx = getInt(NUM, 0)
        // The `!!` throws if assets.list returns null, and idx must lie inside the returned list
        // or list[idx] throws.
        val list = assets.list("icon/${title}")?.toMutableList()!!
        // Asset paths are relative to the asset root, e.g. title "cat" and idx 2 give "icon/cat/"
        // plus the third listed name.
        currentPic = "icon/$title/" + list[idx]
        glide(binding.ivImage, "file:///android_asset/${currentPic}")
        binding.rvList01.apply {
            val config = BindViewAdapterConfig<ItemImageBinding, String>()
            config.layoutManager = GridLayoutManager(this@IconDetailActivity, 4)
            // A cell gets the border drawable only when its position equals the selected position
            // passed in as curSelectPos, and otherwise a transparent background.
            config.onBindView { bind, item, pos, curSelectPos ->
                if (pos == curSelectPos)
                    bind.avatarImage.setBackgroundResource(R.drawable.shape_border_02)
                else
                    bind.avatarImage.setBackgroundColor(Color.TRANSPARENT)
                glide(bind.avatarImage, "file:///android_asset/icon/$title/$item")
                bind.root.setOnClickListener {
                    this@IconDetailActivity.adapter.selectPosition = pos
                    // Updating currentPic here keeps the download button saving the image now
                    // shown large.
                    currentPic = "icon/$title/$item"
                    glide(binding.ivImage, "file:///android_asset/${currentPic}")
                }
            }

            val rvAdapter = object : BaseRvAdapter<String, ItemImageBinding>() {
                override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemImageBinding {
                    return ItemImageBinding.inflate(LayoutInflater.from(context), parent, false)
                }

                override fun bindView(binding: ItemImageBinding, entity: String, position: Int) {
                    // The adapter's sSelectPosition is forwarded as curSelectPos, so the highlight
                    // follows the adapter's selection state.
                    config.bindView.invoke(binding, entity, position, sSelectPosition)
                }
            }
            adapter = rvAdapter
            rvAdapter.refreshData(list)
            // When obDataList emits false the list becomes linear; otherwise the configured grid
            // is used, or linear if no layout manager was set.
            rvAdapter.obDataList.observe(this@IconDetailActivity, Observer {
                this.layoutManager = if (it == false) LinearLayoutManager(this.context) else config.layoutManager
                        ?: LinearLayoutManager(this.context)
            })
            this@IconDetailActivity.adapter = rvAdapter
        }

        binding.llDownload.setOnClickListener {
            // The gallery file name is the last path segment, e.g. "icon/cat/a.png" saves as
            // "a.png".
            copyImageToGallery(assets.open(currentPic), contentResolver, currentPic.split("/").last())
            toastShort("下载成功")
        }

        binding.llEdit.setOnClickListener {
            editImageClick()
        }
    }
}
