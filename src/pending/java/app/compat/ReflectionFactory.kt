/*
 * Base factory that ReflectionHolder delegates to for turning Java classes, lambdas and property
 * or function references into reflection objects. Every method is open, so a subclass can replace
 * any of them. The reference methods return their argument unchanged, and the two class methods
 * wrap the Java class without further lookup.
 */
package app.compat

import kotlin.SinceKotlin
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

open class ReflectionFactory {
    open fun createKotlinClass(javaClass: Class<*>): xf.d_2 = KotlinClass(javaClass)

    open fun createKotlinClassWithModule(javaClass: Class<*>, moduleName: String): xf.f_2 =
            ClassReference(javaClass, moduleName)

    @SinceKotlin("1.1")
    open fun renderLambdaToString(lambda: Lambda<*>): String = renderFunctionToString(lambda)

    @SinceKotlin("1.3")
    open fun renderFunctionToString(f: FunctionWithArity<*>): String {
        // The class must implement at least one interface, or indexing [0] throws.
        val name = f.javaClass.genericInterfaces[0].toString()
        // 21 is the length of "kotlin.jvm.functions.", so "kotlin.jvm.functions.Function1<...>"
        // becomes "Function1<...>"; any other name is returned whole.
        return if (name.startsWith("kotlin.jvm.functions.")) name.substring(21) else name
    }

    open fun functionReference(p: FunctionReference): xf.g_2 = p

    open fun mutableProperty0(p: MutablePropertyReference0): xf.i_2 = p

    open fun mutableProperty1(p: MutablePropertyReference1): xf.j_2 = p

    open fun property0(p: PropertyReference0): xf.l_2 = p

    open fun property1(p: PropertyReference1): xf.m_2 = p
}
