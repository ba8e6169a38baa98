/*
 * Holds module-wide state and data for the tubiao C0 screens: four selection indices read by the
 * four adapters, the option lists they display, and helpers for picking random videos and
 * date-seeded numbers. Each index starts at 0, which points at the "none" first entry of its list.
 * The indices are plain top-level vars, so whatever changes one must rebind the matching adapter
 * to move the outline.
 */
package com.evraria.module_main.entity

import com.evraria.module_main.R
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.allVideoList
import java.time.LocalDate
import kotlin.random.Random

var tubiaoC0BorderIndex = 0

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var dataList : List<String>

var tubiaoC0ColorIndex = 0

var tubiaoC0JianbianIndex = 0

var tubiaoC0TietuIndex = 0

/**
 * Shuffles a copy of allVideoList and keeps up to n entries; an n larger than the list returns all
 * of them, and a negative n makes take throw.
 */
fun getRandomVideos(n : Int): MutableList<VideoEntity> {
    return allVideoList.shuffled()
        .take(n)
        .toMutableList()
}

/**
 * Captured once when the file's properties initialise, so getRandomNumber keeps using that day for
 * the whole process, even past midnight.
 */
val date: LocalDate = LocalDate.now()

/**
 * For fixed text and clickCount the seed stays the same all day, so repeated calls return the same
 * value; with the defaults the result lies in 50..500, since nextInt(451) gives 0..450.
 */
fun getRandomNumber(text: String, clickCount : Int = 1, start: Int = 50, end: Int = 500): Int {
    // 获取字符串哈希值
    val strHash = text.hashCode().toLong()

    // 获取当前日期
    val year = date.year.toLong()
    val month = date.monthValue.toLong()
    val day = date.dayOfMonth.toLong()

    // 将日期信息和点击次数转换为长整型
    val clickCt = clickCount.toLong()
    // Year goes into bits 32 and up, month into bits 24 and up, and day into bits 16 and up.
    val dateHash = (year shl 32) or (month shl 24) or (day shl 16)
    val combinedHash = dateHash or (strHash shl 8) or clickCt

    // 使用哈希值创建随机数生成器
    val random = Random(combinedHash)

    // 生成指定范围内的随机数
    return start + random.nextInt(end - start + 1)
}

val tubiaoC0BorderList = mutableListOf(
    R.drawable.tubiao_c0_icon_null,
    R.drawable.data_tubiao_c0_image_border_01,
    R.drawable.data_tubiao_c0_image_border_02,
    R.drawable.data_tubiao_c0_image_border_03,
    R.drawable.data_tubiao_c0_image_border_04,
    R.drawable.data_tubiao_c0_image_border_05,
    R.drawable.data_tubiao_c0_image_border_06,
    R.drawable.data_tubiao_c0_image_border_07,
    R.drawable.data_tubiao_c0_image_border_08,
    R.drawable.data_tubiao_c0_image_border_09,
    R.drawable.data_tubiao_c0_image_border_10,
    R.drawable.data_tubiao_c0_image_border_11,
    R.drawable.data_tubiao_c0_image_border_12,
)

/**
 * Colour strings shown by TubiaoC0Adapter03; the first entry is the "none" slot and is never
 * parsed.
 */
val tubiaoC0ColorList = mutableListOf(
    "",
    "#000000",
    "#FFFFFF",
    "#F44336",
    "#E91E63",
    "#9C27B0",
    "#673AB7",
    "#3F51B5",
    "#2196F3",
    "#03A9F4",
    "#00BCD4",
    "#009688",
    "#4CAF50",
    "#8BC34A",
    "#CDDC39",
    "#FFEB3B",
    "#FFC107",
    "#FF9800",
    "#FF5722",
)

val tubiaoC0JianbianList = mutableListOf(
    R.drawable.tubiao_c0_icon_null,
    R.drawable.shape_background_01,
    R.drawable.shape_background_02,
    R.drawable.shape_background_03,
    R.drawable.shape_background_04,
    R.drawable.shape_background_05,
    R.drawable.shape_background_06,
    R.drawable.shape_background_07,
    R.drawable.shape_background_08,
    R.drawable.shape_background_09,
    R.drawable.shape_background_10,
    R.drawable.shape_background_11,
    R.drawable.shape_background_12,
    R.drawable.shape_background_13,
    R.drawable.shape_background_14,
    R.drawable.shape_background_15,
    R.drawable.shape_background_16,
    R.drawable.shape_background_17,
    R.drawable.shape_background_18,
)

val tubiaoC0TietuList = mutableListOf(
    R.drawable.tubiao_c0_icon_null,
    R.drawable.data_tubiao_c0_image_tietu_01,
    R.drawable.data_tubiao_c0_image_tietu_02,
    R.drawable.data_tubiao_c0_image_tietu_03,
    R.drawable.data_tubiao_c0_image_tietu_04,
    R.drawable.data_tubiao_c0_image_tietu_05,
    R.drawable.data_tubiao_c0_image_tietu_06,
    R.drawable.data_tubiao_c0_image_tietu_07,
    R.drawable.data_tubiao_c0_image_tietu_08,
    R.drawable.data_tubiao_c0_image_tietu_09,
    R.drawable.data_tubiao_c0_image_tietu_10,
    R.drawable.data_tubiao_c0_image_tietu_11,
    R.drawable.data_tubiao_c0_image_tietu_12,
    R.drawable.data_tubiao_c0_image_tietu_13,
    R.drawable.data_tubiao_c0_image_tietu_14,
    R.drawable.data_tubiao_c0_image_tietu_15,
    R.drawable.data_tubiao_c0_image_tietu_16,
    R.drawable.data_tubiao_c0_image_tietu_17,
    R.drawable.data_tubiao_c0_image_tietu_18,
    R.drawable.data_tubiao_c0_image_tietu_19,
    R.drawable.data_tubiao_c0_image_tietu_20,
)
