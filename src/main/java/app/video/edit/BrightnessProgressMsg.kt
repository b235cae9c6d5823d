package app.video.edit

/**
 * Carries a brightness progress value as a posted message.
 */
data class BrightnessProgressMsg(var progress: Float)
