package logging

/** Shorthands that log a string through Logs. */
fun String.logError() = Logs.error(this)

fun String.logE() = Logs.error(this)

fun String.loge() = Logs.error(this)

fun String.error() = Logs.error(this)
