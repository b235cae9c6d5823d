/*
 * Sets the caller's shared boolean holder when b is called with v_2.c. b always returns null, and
 * a does nothing.
 */
package metadata.filter

import ch.b_2
import fg.i0_2
import kotlin.jvm.internal.Ref
import og.v_2
import xg.m_2

/**
 * 遇到 [v_2.c] 注解时将 [found] 置为 true。
 */
class FoundFlagVisitor(private val found: Ref.BooleanRef) : m_2.c_2 {

    override fun b(classId: b_2, source: i0_2): m_2.a_2? {
        if (classId == v_2.c) {
            found.element = true
        }
        return null
    }

    override fun a() {}

}
