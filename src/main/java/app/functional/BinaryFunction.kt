/*
 * The operator invoke lets an instance be called as f(a, b), returning R.
 */
package app.functional

import kotlin.Function

/**
 * 2个参数的Function
 */
interface BinaryFunction<in P1, in P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
