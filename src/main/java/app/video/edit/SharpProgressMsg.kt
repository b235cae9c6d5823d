package app.video.edit

/**
 * Carries a sharpness progress value as a posted message.
 */
data class SharpProgressMsg(var progress: Float)
