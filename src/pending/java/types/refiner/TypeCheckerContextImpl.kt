/*
 * Binds a refiner and a type preparator into a TypeCheckerContextProvider. Each check builds a new
 * context through createContext and passes both types, after Q0(), to th.g_2.a. The method b
 * builds its context with errorTypeEqualsToAnything false, while isSubtype sets it to true, so
 * error types match anything there.
 */
package types.refiner

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import types.d0_2

class TypeCheckerContextImpl(
    override val refiner: KotlinTypeRefiner,
    val kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.a_2.a
) : TypeCheckerContextProvider {

    /**
     * Created once per instance at construction and returned unchanged by every getOverridingUtil
     * call.
     */
    private val overridingUtil = OverridingUtil(
        OverridingUtil.g, refiner, KotlinTypePreparator.a_2.a, null
    )

    override fun getOverridingUtil(): OverridingUtil = overridingUtil

    override fun b(a: d0_2, b: d0_2): Boolean {
        val context = createContext(false, kotlinTypePreparator = kotlinTypePreparator, kotlinTypeRefiner = refiner)
        return th.g_2.a.d(context, a.Q0(), b.Q0())
    }

    fun isSubtype(subtype: d0_2, supertype: d0_2): Boolean {
        val context = createContext(true, kotlinTypePreparator = kotlinTypePreparator, kotlinTypeRefiner = refiner)
        return th.g_2.a.i(context, subtype.Q0(), supertype.Q0())
    }
}
