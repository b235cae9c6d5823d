/*
 * Builds a t0_2 from the given flags and components. When omitted, stub types equal anything,
 * k_2.a is used, and the default preparator and default refiner fill in. The third t0_2 argument
 * is always true.
 */
package types.refiner

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import types.t0_2
import types.refiner.b_2
import types.refiner.k_2

internal fun createContext(
    errorTypeEqualsToAnything: Boolean, stubTypeEqualsToAnything: Boolean = true,
    typeSystemContext: b_2 = k_2.a,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.a_2.a,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.DefaultKotlinTypeRefiner.DEFAULT,
): t0_2 = t0_2(
    errorTypeEqualsToAnything, stubTypeEqualsToAnything, true,
    typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner
)
