package app.descriptor

import ch.Name

/**
 * Non-null name, unlike NamedElement, whose name is nullable.
 */
interface NamedDeclaration : DeclarationDescriptor {
    /**
     * Returns the name of this declaration.
     */
    val name: Name
}
