/*
 * Read-only view of a class declaration that joins the classifier, modifier and type-parameter
 * views. It adds kind flags, links to nested and outer classes, supertype collections and its
 * callable members. supertypes narrows the inherited collection to ClassifierType, and
 * declaredSupertypes is kept as a separate collection. fqName is nullable in this view.
 */
package app.descriptor

import ch.FqName
import ch.Name

interface ClassDescriptor : ClassifierDescriptor, Modifiable, TypeParameterOwner {

    val isSealed: Boolean

    val nestedClasses: Collection<ValueParameter>

    val isCompanion: Boolean

    val isInner: Boolean

    val lightClassOrigin: kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind?

    val nestedNames: Collection<Name>

    override val supertypes: Collection<ClassifierType>

    val declaredSupertypes: Collection<ClassifierType>

    override val fqName: FqName?

    val methods: Collection<FunctionDescriptor>

    val outerClass: ClassDescriptor?

    val constructors: Collection<FunctionLike>
    val recordComponents: Collection<VarargOwner>
    val isData: Boolean
    val isValue: Boolean
    val isFun: Boolean
}
