package app.video.edit

/**
 * Carries a contrast progress value as a posted message.
 */
data class ContrastProgressMsg(var progress: Float)
