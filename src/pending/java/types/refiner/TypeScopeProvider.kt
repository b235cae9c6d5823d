/*
 * Extends u0_2 with a declaration scope that may be null.
 */
package types.refiner

import fg.n0_2
import types.u0_2

interface TypeScopeProvider: u0_2 {
    val declarationScope: n0_2?
}
