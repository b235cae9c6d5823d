package app.util

/**
 * Attempts to detect the `com.intellij.openapi.progress.ProcessCanceledException`
 * without directly referencing it.
 */
fun isProcessCanceled(e: Throwable): Boolean {
    var c: Class<*>? = e::class.java
    while (c != null) {
        // Checks each superclass by name, so subclasses match without referencing the class
        // itself.
        if (c.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
        c = c.superclass
    }
    return false
}
