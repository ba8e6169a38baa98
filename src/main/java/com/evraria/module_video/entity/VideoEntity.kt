/*
 * A tutorial video's title paired with a relative file path, plus a fixed list of four such
 * entries.
 */
package com.evraria.module_video.entity

data class VideoEntity(val title: String, val url: String)

val allVideoList = listOf(
    VideoEntity("Icon basics", "video/icon_basics.mp4"),
    VideoEntity("Borders and stickers", "video/borders_stickers.mp4"),
    VideoEntity("Colours and gradients", "video/colours_gradients.mp4"),
    VideoEntity("Saving to the gallery", "video/saving.mp4"),
)
