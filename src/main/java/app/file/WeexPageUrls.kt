/*
 * Builds weexpage link strings for friend, achievement and certificate pages of one package. Each
 * appends the given id after fixed flags for immersion, status bar color, dark status text and
 * padding, and the last two also set keyboardEnable=1.
 */
package app.file

object WeexPageUrls {

    @JvmStatic
    fun friendPageUrl(userId: String): String {
        val weexUri = "weexpage://com.gw.srd.publicgood/views/mine/Friend.js"
        return "$weexUri?user_id=$userId" +
                "&immersion=0" +
                "&statusBarColorWhite=0" +
                "&statusBarDarkFont=1" +
                "&needStatusPadding=0"
    }

    @JvmStatic
    fun achievementPageUrl(uid: String): String {
        val weexUri = "weexpage://com.gw.srd.publicgood/views/mine/Achievement.js"
        // Here the uid comes last, after keyboardEnable and the same four flags.
        return "$weexUri?keyboardEnable=1" +
                "&immersion=0" +
                "&statusBarColorWhite=0" +
                "&statusBarDarkFont=1" +
                "&needStatusPadding=0" +
                "&uid=" + uid
    }

    @JvmStatic
    @Suppress("unused")
    fun certificatePageUrl(uid: String): String {
        val weexUri = "weexpage://com.gw.srd.publicgood/views/mine/Certificate.js"
        return "$weexUri?keyboardEnable=1" +
                "&immersion=0" +
                "&statusBarColorWhite=0" +
                "&statusBarDarkFont=1" +
                "&needStatusPadding=0" +
                "&uid=" + uid
    }
}
