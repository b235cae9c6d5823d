/*
 * Declaration with annotations, findable by fully qualified name, plus a deprecation flag.
 */
package app.descriptor

import ch.FqName

interface ClassifierOwner : DeclarationDescriptor {
    fun findAnnotation(fqName: FqName): JavaClass?
    val annotations: Collection<JavaClass>
    val isDeprecated: Boolean
}
