/*
 * Share request values; content defaults to whatever url was given, and subType defaults to 0.
 */
package com.pelvilia.platform

import android.graphics.Bitmap

data class ShareParams(
    val title: String? = "上热点",
    val url: String? = "",
    val content:String? = url,
    val bitmap: Bitmap? = null,
    val subType:Int = 0
)
