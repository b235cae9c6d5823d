/*
 * Top-level constant: a v_2 typed by TypeKey<Any>, constructed with the name "KotlinTypeRefiner".
 */
package types.refiner

import fg.v_2

val KotlinTypeRefinerKey = v_2<TypeKey<Any>>("KotlinTypeRefiner")
