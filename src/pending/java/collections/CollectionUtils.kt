package collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import app.util.ScopeList

object CollectionUtils {
    /**
     * Merges [c2] into [c1].
     *
     * @return [c1] if [c2] is empty, [c2] if [c1] is `null`, [c1] itself when it is a [LinkedHashSet]
     * (filled in place), otherwise a new [LinkedHashSet] holding the elements of both.
     */
    fun <T> union(c1: Collection<T>?, c2: Collection<T>): Collection<T>? {
        if (c2.isEmpty()) return c1
        if (c1 == null) return c2
        // A LinkedHashSet passed as c1 is changed and returned, so every holder of it sees c2's
        // elements added.
        if (c1 is LinkedHashSet<*>) { // modify in-place
            (c1 as LinkedHashSet<T>).addAll(c2)
            return c1
        }

        // Other collections are copied, leaving c1 untouched; duplicates collapse and first-seen
        // order is kept.
        val result: LinkedHashSet<T> = LinkedHashSet(c1)
        result.addAll(c2)
        return result
    }

    /**
     * Returns a new [ScopeList] with the given scopes, leaving out `null` and [MemberScope.a_2.b].
     */
    fun  filterNonNullScopes(iterable: Iterable<MemberScope?>): ScopeList<MemberScope> {
        val result = ScopeList<MemberScope>()
        for (scope in iterable) {
            // The identity check drops only that one instance, not scopes merely equal to it.
            if (scope != null && scope !== MemberScope.a_2.b)
                result.add(scope)
        }
        return result
    }
}
