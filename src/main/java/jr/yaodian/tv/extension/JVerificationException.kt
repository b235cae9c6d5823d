package jr.yaodian.tv.extension

/**
 * A Throwable that carries only a message, which may be null.
 */
class JVerificationException(override val message: String?) : Throwable(message)
