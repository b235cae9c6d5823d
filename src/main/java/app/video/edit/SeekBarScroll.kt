package app.video.edit

/**
 * Carries the current position reported by a seek bar scroll.
 */
data class SeekBarScroll(var currentPosition: Long)
