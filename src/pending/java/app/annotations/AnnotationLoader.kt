/*
 * Declares how annotations of type A and constant values of type C are read from protobuf metadata
 * for classes, callables, properties, enum entries, types, type parameters and value parameters.
 * The annotation loaders return lists of A, and the constant loaders return a nullable C.
 */
package app.annotations

import app.names.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import types.FunctionDescriptor

interface AnnotationLoader<A, C> {
    fun loadClassAnnotations(
        container: ProtoContainer.Class
    ): List<A>

    /**
     * kind tells apart the forms a callable proto can take, since one message type can serve
     * several kinds.
     */
    fun loadCallableAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: AnnotatedCallableKind
    ): List<A>

    fun loadPropertyBackingFieldAnnotations(
        container: ProtoContainer,
        propertyProto: ProtoBuf.Property
    ): List<A>

    /**
     * This targets the delegate's field, while the previous method targets the property's backing
     * field.
     */
    fun loadPropertyDelegateFieldAnnotations(
        container: ProtoContainer,
        propertyProto: ProtoBuf.Property
    ): List<A>

    fun loadEnumEntryAnnotations(
        container: ProtoContainer,
        enumEntryProto: ProtoBuf.EnumEntry
    ): List<A>

    fun loadExtensionReceiverParameterAnnotations(
        container: ProtoContainer,
        proto: MessageLite,
        kind: AnnotatedCallableKind
    ): List<A>

    /**
     * Types and type parameters take a NameResolver rather than a container.
     */
    fun loadTypeAnnotations(
        proto: ProtoBuf.Type,
        nameResolver: NameResolver
    ): List<A>

    fun loadTypeParameterAnnotations(
        proto: ProtoBuf.TypeParameter,
        nameResolver: NameResolver
    ): List<A>

    /**
     * parameterIndex gives the parameter's position within callableProto, next to that parameter's
     * own proto.
     */
    fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ProtoBuf.ValueParameter
    ): List<A>

    /**
     * A null result means no constant is given for the property.
     */
    fun loadPropertyConstant(
        container: ProtoContainer,
        proto: ProtoBuf.Property,
        expectedType: FunctionDescriptor
    ): C?

    fun loadPropertyDelegateConstant(
        container: ProtoContainer,
        proto: ProtoBuf.Property,
        expectedType: FunctionDescriptor
    ): C?
}
