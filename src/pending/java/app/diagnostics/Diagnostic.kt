/*
 * A message tied to a source position.
 */
package app.diagnostics

import kotlin.reflect.jvm.internal.impl.incremental.components.Position

interface Diagnostic {
    val position: Position
    val message: String
}
