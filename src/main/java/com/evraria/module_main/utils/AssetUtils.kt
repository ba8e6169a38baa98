/*
 * Reads the asset tree packed into the app and treats each child that itself has children as a
 * category. getTypeNames and getSomeTypeNames return bare category names. getTypeImages and
 * getRandomTypeImages return full asset paths of the form pathName/category/file, which the same
 * AssetManager can open. Each function catches its exception, prints the trace and returns
 * whatever it collected up to that point, so a failed listing gives a short or empty list and
 * never an error.
 */
package com.evraria.module_main.utils

import android.content.Context

import java.io.IOException

fun getTypeNames(context: Context, pathName: String): MutableList<String> {
    val namesList: MutableList<String> = ArrayList()

    try {
        val assetManager = context.assets

        val names = assetManager.list(pathName)
        if (names != null) {
            for (name in names) {
                // AssetManager.list returns an empty array for a plain file, so the non-empty
                // check keeps only entries that have children.
                val subNames = assetManager.list("$pathName/$name")
                if (subNames != null && subNames.isNotEmpty()) {
                    // This entry is a folder
                    namesList.add(name)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return namesList
}

fun getSomeTypeNames(context: Context, pathName: String, textValue: String): MutableList<String> {
    val namesList: MutableList<String> = ArrayList()

    try {
        val assetManager = context.assets

        val names = assetManager.list(pathName)
        if (names != null) {
            for (name in names) {
                val subNames = assetManager.list("$pathName/$name")
                // Uses the same folder test as getTypeNames, plus an exact, case-sensitive match
                // that leaves out one category; for example folders a, b, c with textValue b give
                // [a, c].
                if (subNames != null && subNames.isNotEmpty() && name != textValue ) {
                    // This entry is a folder

                    namesList.add(name)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return namesList
}

fun getTypeImages(context: Context, pathName: String, typeName: String): MutableList<String> {
    val assetManager = context.assets
    val imgs: MutableList<String> = ArrayList()
    try {
        //获取文件列表
        val fileNames = assetManager.list("$pathName/$typeName")
        // Each entry is added with no folder check, so a subfolder inside the category also comes
        // back as a path.
        fileNames?.onEach {
            imgs.add("$pathName/$typeName/$it")
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return imgs
}

fun getRandomTypeImages(context: Context, pathName: String, num: Int = 40): MutableList<String> {
    val assetManager = context.assets
    val imgs: MutableList<String> = ArrayList()
    try {
        //获取文件列表

        val names = assetManager.list(pathName)
        if (names != null) {
            for (name in names) {
                val subNames = assetManager.list("$pathName/$name")
                if (subNames != null) {
                    for (item in subNames) {
                        imgs.add("$pathName/$name/$item")
                    }
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Collects every entry one level below each category, then shuffles and keeps the first num;
    // with 3 categories of 10 files and num 40, all 30 paths come back in random order.
    return imgs.shuffled().take(num).toMutableList()
}
