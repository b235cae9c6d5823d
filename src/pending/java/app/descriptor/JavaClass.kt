/*
 * Declaration view of a Java class with an optional ClassId, its constructors, interface and
 * annotation-type flags, and an optional outer class.
 */
package app.descriptor

import ch.ClassId

interface JavaClass : DeclarationDescriptor {
    val constructors: Collection<NamedElement>
    val classId: ClassId?
    val isInterface: Boolean
    val isAnnotationType: Boolean
    val outerClass: app.descriptor.ClassDescriptor?
}
