package app.descriptor

/**
 * Shared by ClassDescriptor, FunctionLike and FunctionDescriptor.
 */
interface TypeParameterOwner : DeclarationDescriptor {

    /**
     * Returns a list of type parameters of this declaration.
     */
    val typeParameters: List<TypeVariable2>
}
