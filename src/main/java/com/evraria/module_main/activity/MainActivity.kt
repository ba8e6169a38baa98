/*
 * The launcher builds its folder list in code, with no layout file. An anonymous BaseRvAdapter is
 * fed the folder names from getTypeNames. Each row asks getTypeImages for that folder's images and
 * loads the first one from the app's assets. The adapter sits in a RecyclerView with a
 * three-column grid, and that RecyclerView is the whole content view.
 */
package com.evraria.module_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ItemImageBinding
import com.evraria.module_main.utils.getTypeImages
import com.evraria.module_main.utils.getTypeNames

/**
 * The launcher: one cell for each folder under assets/icon, showing its first image; a tap opens
 * that folder's detail screen.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val folderAdapter = object : BaseRvAdapter<String, ItemImageBinding>() {
            override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemImageBinding {
                return ItemImageBinding.inflate(from, parent, false)
            }

            override fun bindView(binding: ItemImageBinding, entity: String, position: Int) {
                glide(binding.avatarImage, "file:///android_asset/" + getTypeImages(this@MainActivity, "icon", entity)[0])
                // Index 0 opens the detail screen on the folder's first icon. The test shows this
                // arrives as the "title_" and "num_" extras.
                binding.root.setOnClickListener { IconDetailActivity.start(this@MainActivity, entity, 0) }
            }
        }
        // The data is loaded before the list is shown, so the first layout already has every
        // folder.
        folderAdapter.refreshData(getTypeNames(this, "icon"))
        setContentView(RecyclerView(this).apply {
            // Three columns: for example, five folders fill one full row plus a row of two.
            layoutManager = GridLayoutManager(context, 3)
            adapter = folderAdapter
        })
    }
}
