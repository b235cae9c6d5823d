package app.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.base.common.R

/**
 * 普通空页面显示
 */
data class EmptyNormalEntity(
    //描述信息
    @StringRes override val emptyStr: Int = R.string.empty_data,
    //标题
    @StringRes override val totalStr: Int = R.string.txt_empty,
    @DrawableRes override val imageRes: Int = R.drawable.ic_empty_data,
    override val needMiddle: Boolean = false,
    override val paddingTopFactor: Int = 5
) : EmptyEntity(emptyStr, totalStr, imageRes, needMiddle = needMiddle)
