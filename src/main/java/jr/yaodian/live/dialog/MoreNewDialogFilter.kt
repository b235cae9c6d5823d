/*
 * Filter predicate that accepts every item at any position, so nothing is excluded.
 */
package jr.yaodian.live.dialog

object MoreNewDialogFilter : (Int, Any?) -> Boolean {
    override fun invoke(position: Int, item: Any?): Boolean {
        return true
    }
}
