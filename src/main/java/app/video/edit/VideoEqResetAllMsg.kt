package app.video.edit

/**
 * Posted (event 10016) when the colour adjustments are reset: the edit screen drops brightness,
 * contrast, saturation, sharpness and vignette on every clip.
 */
class VideoEqResetAllMsg
