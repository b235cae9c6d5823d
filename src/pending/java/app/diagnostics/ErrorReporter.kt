/*
 * Receives errors tagged with a file path, position, message and named scope, while isEnabled
 * reports whether reporting is on. NoOpReporter reports false and ignores every call.
 */
package app.diagnostics

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface ErrorReporter {
    val isEnabled: Boolean

    fun report(filePath: String, position: Position, message: String, scopeKind: ScopeKind, scopeName: String)

    object NoOpReporter : ErrorReporter {
        override val isEnabled: Boolean
            get() = false

        override fun report(
            filePath: String,
            position: Position,
            message: String,
            scopeKind: ScopeKind,
            scopeName: String
        ) {
        }
    }
}
