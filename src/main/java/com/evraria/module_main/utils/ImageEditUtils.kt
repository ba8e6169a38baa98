/*
 * Lets the user pick one image, then opens an editing screen for it according to position: 2 opens
 * the filter screen, 3 crop, 4 rotate, and any other value opens the full editor with position
 * passed in as its mode. The Fragment and Activity versions use the same mapping and differ only
 * in the Context they launch from.
 */
package com.evraria.module_main.utils

import android.app.Activity

import androidx.fragment.app.Fragment

import com.melvozo.select.selectPicture
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import com.xinlan.imageeditlibrary.ui.ImageCuttingActivity
import com.xinlan.imageeditlibrary.ui.ImageFilterActivity
import com.xinlan.imageeditlibrary.ui.ImageRotationActivity

/**
 * 图片编辑剪切旋转，position： 2滤镜，3剪切，4旋转
 */
fun Fragment.editImageClick(position: Int = 0) {
    selectPicture({
        // Only the first item is used; selectPicture requires at least one pick by default, and
        // cutPath is the output of its crop step.
        val filepath = it[0].cutPath
        when (position) {
            3 -> {
                ImageCuttingActivity.start(requireContext(), filepath)
            }

            4 -> {
                ImageRotationActivity.start(requireContext(), filepath)
            }

            2 -> {
                ImageFilterActivity.start(requireContext(), filepath)
            }

            else -> {
                //其他位置进入完整编辑页，position 作为模式传入
                val file = FileUtils.genEditFile()
                // The default position 0 ends up here; the freshly generated file's absolute path
                // is passed right after the source path.
                EditImageActivity.start(
                    requireActivity(), filepath, file.absolutePath, 1, position
                )
            }
        }
    })
}

fun Activity.editImageClick(position: Int = 0) {
    selectPicture({
        val filepath = it[0].cutPath
        when (position) {
            3 -> {
                ImageCuttingActivity.start(this, filepath)
            }

            4 -> {
                ImageRotationActivity.start(this, filepath)
            }

            2 -> {
                ImageFilterActivity.start(this, filepath)
            }

            else -> {
                //其他位置进入完整编辑页，position 作为模式传入
                val file = FileUtils.genEditFile()
                EditImageActivity.start(this, filepath, file.absolutePath, 1, position)
            }
        }
    })
}
