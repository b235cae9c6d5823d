package com.pelvilia.platform

/**
 * Receives the outcome of a platform authorization or share request.
 */
interface PlatformActionListener {
    /**
     * 授权成功回调
     *
     * @param platform
     * @param resp
     */
    fun onComplete(platform: IPlatform, resp: PlatformResp)

    /**
     * 授权取消回调
     *
     * @param platform
     */
    fun onCancel(platform: IPlatform)

    /**
     * 分享过程发生错误
     *
     * @param platform
     * @param throwable
     */
    fun onError(platform: IPlatform, throwable: Throwable?)
}
