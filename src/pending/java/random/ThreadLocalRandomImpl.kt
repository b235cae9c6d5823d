/*
 * Random whose delegate is fetched from its own ImplStorage on every read of impl, never cached.
 */
package random

internal class ThreadLocalRandomImpl : AbstractRandom() {

    private val implStorage: ImplStorage = ImplStorage()

    override val impl: java.util.Random get() = implStorage.get()
}
