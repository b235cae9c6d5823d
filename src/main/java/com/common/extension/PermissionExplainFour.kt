/*
 * Runs the explain callback if there is one, ignores both arguments and returns true.
 */
package com.common.extension

class PermissionExplainFour(
    private val explain: (() -> Unit)?
)  : (Int, List<String>) -> Boolean {

    override fun invoke(res: Int, list: List<String>): Boolean {
        this.explain?.invoke()
        return true
    }
}
