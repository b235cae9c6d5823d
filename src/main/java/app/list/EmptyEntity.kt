package app.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 没有数据时显示
 */
abstract class EmptyEntity(
    @get:StringRes open val emptyStr: Int,
    @get:StringRes open val totalStr: Int,
    @get:DrawableRes open val imageRes: Int,
    open val isShowButton: Boolean = false,
    open val needMiddle: Boolean = false,
    open val paddingTopFactor: Int = 4
)
