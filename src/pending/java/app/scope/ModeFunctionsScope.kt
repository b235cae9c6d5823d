package app.scope

import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

import sync.SyncBuilder

class ModeFunctionsScope(lockBasedStorageManager: SyncBuilder, scopeKind: ScopeKind2) :
    GivenFunctionsMemberScope(lockBasedStorageManager, scopeKind) {

    // The first mode declares the function with flag false, the second with flag true, any other none.
    override fun h(): List<c_2> {
        // Branching on the ordinal means that reordering the mode enum swaps which flag each mode
        // gets. The cast throws if b is not a ScopeKind2.
        return when ((b as ScopeKind2).mode.ordinal) {
            0 -> listOf(getFunctions(b as ScopeKind2, false))

            1 -> listOf(getFunctions(b as ScopeKind2, true))

            else -> emptyList()
        }
    }
}
