/*
 * Receives each operation's outcome, tagged with the platform that produced it.
 */
package app.social

interface SocialCallback {

    fun onError(platform: SocialPlatform, error: Throwable)

    fun onSuccess(platform: SocialPlatform, response: ShareResponse)

    fun onCancel(platform: SocialPlatform)
}
