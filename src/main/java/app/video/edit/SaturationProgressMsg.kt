package app.video.edit

/**
 * Carries a saturation progress value as a posted message.
 */
data class SaturationProgressMsg(var progress: Float)
