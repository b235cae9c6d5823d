package logging

/** The app's logger: each call logs one message through Logs at its level. */
object AppLogger {
    fun error(message: String) = Logs.error(message)

    fun e(message: String) = Logs.error(message)

    fun logError(message: String) = Logs.error(message)

    fun info(message: String) = Logs.info(message)

    fun debug(message: String) = Logs.debug(message)

    fun log(message: String) = Logs.debug(message)
}
