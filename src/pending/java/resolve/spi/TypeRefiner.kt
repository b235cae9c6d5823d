/*
 * Lets a caller adjust the type computed for a class id; the identity refiner returns it
 * unchanged.
 */
package resolve.spi

import types.KotlinType

interface TypeRefiner {
    fun refineType(classId: ch.ClassId, computedType: KotlinType): KotlinType

    object IdentityTypeRefiner : TypeRefiner {
        override fun refineType(classId: ch.ClassId, computedType: KotlinType) = computedType
    }
}
