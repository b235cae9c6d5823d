/*
 * Extends c_2 with a refiner and an OverridingUtil. DEFAULT_CONTEXT is one shared
 * TypeCheckerContextImpl over the default refiner.
 */
package types.refiner

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import types.refiner.c_2

interface TypeCheckerContextProvider : c_2 {

    val refiner: KotlinTypeRefiner

    fun getOverridingUtil(): OverridingUtil

    companion object {
        val DEFAULT_CONTEXT = TypeCheckerContextImpl(KotlinTypeRefiner.DefaultKotlinTypeRefiner.DEFAULT)
    }
}
