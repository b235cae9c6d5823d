/*
 * Declares what a type refiner must provide: whether a package or type constructor is refined,
 * member scopes, supertypes, conversion of a type to d0_2, and lookups of class descriptors and
 * type aliases. DefaultKotlinTypeRefiner refines nothing. It answers false to both refines checks,
 * returns null from both lookups, reads supertypes straight off the descriptor and converts types
 * by a plain cast. Its shared DEFAULT instance is the fallback used by the context helpers.
 */
package types.refiner

import ch.b_2
import fg.c_2
import fg.e_2
import fg.w_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import types.d0_2
import types.i_2
import types.u0_2

abstract class KotlinTypeRefiner : i_2() {

    abstract fun refinesPackage(fqName: w_2): Boolean

    abstract fun <S: MemberScope> getMemberScope(
        classDescriptor: c_2,
        scopeFactory: () -> S
    ): S

    abstract fun getSupertypes(classDescriptor: c_2): Collection<d0_2>

    abstract override fun a(type: wh.g_2): d0_2

    abstract fun findClassDescriptor(classId: b_2): c_2?

    abstract fun refinesType(typeConstructor: u0_2): Boolean

    abstract fun findTypeAlias(descriptor: fg.g_2): e_2?

    class DefaultKotlinTypeRefiner : KotlinTypeRefiner() {

        override fun refinesType(typeConstructor: u0_2): Boolean {
            return false
        }

        override fun findClassDescriptor(classId: b_2): c_2? {
            return null
        }

        override fun findTypeAlias(descriptor: fg.g_2): e_2? {
            return null
        }

        companion object {
            val DEFAULT = DefaultKotlinTypeRefiner()
        }

        override fun refinesPackage(fqName: w_2): Boolean {
            return false
        }

        override fun <S: MemberScope> getMemberScope(
            classDescriptor: c_2, scopeFactory: () -> S): S {
            // The factory runs on every call, and nothing is cached.
            return scopeFactory()
        }

        override fun getSupertypes(classDescriptor: c_2): Collection<d0_2> {
            return classDescriptor.j().b()
        }

        override fun a(type: wh.g_2): d0_2 {
            // This throws ClassCastException if the type is not a d0_2.
            return type as d0_2
        }
    }
}
