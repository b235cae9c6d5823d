/*
 * Static gateway that routes class and property-reference lookups to one ReflectionFactory, chosen
 * once when the object first initializes and then used for every call.
 */
package app.compat

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference1

object ReflectionHolder {
    // falls back to the plain factory when the reflection implementation can't be created
    private val factory: ReflectionFactory = try {
        (zf.l_2::class.java.newInstance() as ReflectionFactory)
    } catch (e: ClassCastException) {
        // Only these four exception types fall back to the base factory; any other failure escapes
        // the object's initializer.
        ReflectionFactory()
    } catch (e: ClassNotFoundException) {
        ReflectionFactory()
    } catch (e: InstantiationException) {
        ReflectionFactory()
    } catch (e: IllegalAccessException) {
        ReflectionFactory()
    }

    private val kClassCache = arrayOfNulls<xf.d_2>(0)

    @JvmStatic
    fun getOrCreateKotlinClass(jClass: Class<*>): xf.d_2 {
            // Each call goes straight to the factory, so any caching depends on the factory.
            return factory.createKotlinClass(jClass)

    }

    @JvmStatic
    fun mutableProperty1(p: MutablePropertyReference1): xf.j_2 {
        return factory.mutableProperty1(p)
    }

    @JvmStatic
    fun property1(p: PropertyReference1): xf.m_2 {
        return factory.property1(p)
    }
}
