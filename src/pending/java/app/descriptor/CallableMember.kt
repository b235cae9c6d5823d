package app.descriptor

/**
 * Combines annotation lookup, modifiers and a non-null name for callable members.
 */
interface CallableMember : ClassifierOwner, Modifiable, NamedDeclaration {
    /**
     * Returns the containing declaration of this declaration.
     */
    val containingClass: ClassDescriptor
}
