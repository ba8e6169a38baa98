/*
 * Each call builds a new style that sets only the title bar and main selection screen. Any field
 * not set keeps the value a new PictureSelector style object starts with. The colours come from
 * PictureSelector's own resources.
 */
package com.melvozo.select

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.R
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * A light picker: white title bar and list, dark title text.
 */
fun getOneStyle(context: Context) = PictureSelectorStyle().apply {
    // Resolved once and reused for the title background, the status bar and the list background.
    val white = ContextCompat.getColor(context, R.color.ps_color_white)
    titleBarStyle = TitleBarStyle().apply {
        titleBackgroundColor = white
        titleTextColor = ContextCompat.getColor(context, R.color.ps_color_black)
    }
    selectMainStyle = SelectMainStyle().apply {
        statusBarColor = white
        // Asks for dark status bar icons, so they stay readable on the white status bar set above.
        isDarkStatusBarBlack = true
        mainListBackgroundColor = white
    }
}
