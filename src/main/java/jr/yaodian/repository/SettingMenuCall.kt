/*
 * Fetches the side menu through api.fetchSideMenu, returning its result directly.
 */
package jr.yaodian.repository

internal suspend fun HomeRepository.settingMenuCall() = api.fetchSideMenu()
