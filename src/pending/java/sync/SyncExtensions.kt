/*
 * runWith ignores its argument p and just invokes the task, returning its result.
 */
package sync

fun <T> SyncTask<T>.runWith(p: xf.k_2): T = invoke()
