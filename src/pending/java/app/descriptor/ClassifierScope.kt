package app.descriptor

import ch.FqName
import ch.Name

interface ClassifierScope : ClassifierOwner, DeclarationDescriptor {

    /**
     * The fully qualified name of this declaration.
     */
    val fqName: FqName

    fun getFunctions(nameFilter: (Name) -> Boolean): Collection<ClassDescriptor>

    /**
     * Subclasses are scopes themselves, so the hierarchy can be walked recursively.
     */
    val subclasses: Collection<ClassifierScope>

}
