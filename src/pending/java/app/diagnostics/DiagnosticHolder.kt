/*
 * Exposes an optional diagnostic, which is null when there is none.
 */
package app.diagnostics

interface DiagnosticHolder {
    val diagnostic: Diagnostic?
}
