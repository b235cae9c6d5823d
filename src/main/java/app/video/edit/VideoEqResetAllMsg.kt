package app.video.edit

/**
 * Posted (event 10016) when the edit screen's picture adjustments are all reset.
 */
class VideoEqResetAllMsg
