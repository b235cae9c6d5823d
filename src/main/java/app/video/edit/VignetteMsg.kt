package app.video.edit

/**
 * Carries a vignette progress value as a posted message.
 */
data class VignetteMsg(var progress: Float)
