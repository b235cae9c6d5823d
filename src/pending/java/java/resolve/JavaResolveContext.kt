/*
 * Holds the components and the type-parameter resolver used for resolution, and builds a
 * JavaResolver bound to this context.
 */
package java.resolve

import app.typeattributes.JavaResolver
import names.NameResolver

class JavaResolveContext(
    val components: JavaComponents,
    val typeParameterResolver: TypeParameterResolver,
    delegateForDefaultTypeQualifiers: Lazy<NameResolver>,
) {
    /**
     * Both properties share one Lazy object, so it is computed once for both.
     */
    val defaultQualifiersLazy: Lazy<NameResolver> = delegateForDefaultTypeQualifiers
    val defaultQualifiersRaw: Lazy<NameResolver> = delegateForDefaultTypeQualifiers
    val javaResolver = JavaResolver(this, typeParameterResolver)
}
