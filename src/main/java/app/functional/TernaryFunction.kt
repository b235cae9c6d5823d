/*
 * The operator invoke lets an instance be called as f(a, b, c), returning R.
 */
package app.functional

import kotlin.Function

/**
 * 3个参数的Function
 */
interface TernaryFunction<in P1, in P2, in P3, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
