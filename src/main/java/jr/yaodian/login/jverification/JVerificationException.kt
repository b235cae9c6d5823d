/*
 * Throwable that carries the failing SDK result code along with its message.
 */
package jr.yaodian.login.jverification

class JVerificationException(
    override val message: String?,
    val code: Int?
    ) : Throwable(message)
