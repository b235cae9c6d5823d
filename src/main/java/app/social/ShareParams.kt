/*
 * Share request options; content takes url's value at construction, so later changes to the
 * mutable url do not change content.
 */
package app.social

import android.graphics.Bitmap

data class ShareParams(
    val contentType: Int = 0,
    val title: String? = "上热点",
    var url: String? = "",
    val content: String? = url,
    val bitmap: Bitmap? = null,
    val subType: Int = 0,
    val miniProgramId: String? = "",
    val miniProgramPath: String? = "",
    val miniProgramType: Int? = -1,
    val miniProgramImageUrl: String? = ""

)
