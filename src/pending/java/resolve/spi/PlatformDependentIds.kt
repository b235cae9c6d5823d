/*
 * Holds the package-qualified name that marks platform-dependent classes.
 */
package resolve.spi

import ch.FqName

object PlatformDependentIds {
    val PLATFORM_DEPENDENT_CLASS_ID: FqName = FqName("kotlin.internal.PlatformDependent")
}
