/*
 * Holds the nullable clientInfo string that SocialPlatform.pay receives.
 */
package app.social

data class PayParams(
    val clientInfo: String?
)
