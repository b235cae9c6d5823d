package jr.yaodian.tv.ui.home.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取系统设置菜单
 */
suspend fun MainViewModel.initSetting() {
    val resp = withContext(Dispatchers.IO) {
        homeRepository.getSettingMenu()
    }
    // On failure the current side menu stays as it is.
    if (resp.isSuccess()) {
        sideMenus.value = resp.data?.list ?: mutableListOf()
    }
}
