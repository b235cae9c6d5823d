package app.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.base.common.R

/**
 * 网络错误时显示
 */
data class EmptyNoNetworkEntity(
    @StringRes override val emptyStr: Int = R.string.empty_not,
    @StringRes override val totalStr: Int = R.string.empty_net_total,
    @DrawableRes override val imageRes: Int = R.drawable.ic_search_no_net,
    override val isShowButton: Boolean = true
) : EmptyEntity(emptyStr, totalStr, imageRes)
