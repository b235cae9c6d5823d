package logging

/** Shorthands that log a message through Logs. */
fun logE(message: String) = Logs.error(message)

fun loge(message: String) = Logs.error(message)

fun logError(message: String) = Logs.error(message)

fun logsError(message: String) = Logs.error(message)

fun logDebug(message: String) = Logs.debug(message)

fun logsDebug(message: String) = Logs.debug(message)

fun logcat(message: String) = Logs.debug(message)
