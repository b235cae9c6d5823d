/*
 * Holds one shared instance of an anonymous subclass, exposed as rankKey.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import og.h_2

val rankKey = object : a_2.a_3<h_2>() {}
