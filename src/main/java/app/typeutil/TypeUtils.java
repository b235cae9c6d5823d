/*
 * Reflection helpers over java.lang.reflect.Type, built on Moshi's internal Util. They cover
 * structural equality of types, reduction of a type to a raw Class, resolution of a generic
 * supertype, and creation of parameterized types. typesEqual and getRawType recurse through
 * component types and bounds. getCollectionElementType depends on getSupertype, which asks Util to
 * find and resolve the supertype.
 */
package app.typeutil;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@CheckReturnValue
public final class TypeUtils {
    /**
     * Types are compared by structure, so a Moshi-built ParameterizedType can equal one obtained
     * by reflection. Two nulls are equal through the identity check, and one null never equals a
     * non-null type.
     */
    public static boolean typesEqual(@Nullable Type a, @Nullable Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Class) {
            if (b instanceof GenericArrayType) {
                // A Class matches a GenericArrayType by component type, so String[].class equals a
                // generic array of String. A non-array Class has a null component, which equals
                // nothing non-null.
                return typesEqual(((Class) a).getComponentType(), ((GenericArrayType) b).getGenericComponentType());
            }
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType1 = (ParameterizedType) a;
            ParameterizedType parameterizedType2 = (ParameterizedType) b;
            // Moshi's own implementation is read through its typeArguments field; any other
            // implementation goes through getActualTypeArguments.
            Type[] typeArguments1 = parameterizedType1 instanceof Util.ParameterizedTypeImpl
                    ? ((Util.ParameterizedTypeImpl) parameterizedType1).typeArguments
                    : parameterizedType1.getActualTypeArguments();
            Type[] typeArguments2 = parameterizedType2 instanceof Util.ParameterizedTypeImpl
                    ? ((Util.ParameterizedTypeImpl) parameterizedType2).typeArguments
                    : parameterizedType2.getActualTypeArguments();
            // Owner types compare recursively, so two top-level types with null owners match.
            // Arguments compare with Arrays.equals, which uses each argument's equals rather than
            // typesEqual.
            return typesEqual(parameterizedType1.getOwnerType(), parameterizedType2.getOwnerType())
                    && parameterizedType1.getRawType().equals(parameterizedType2.getRawType())
                    && Arrays.equals(typeArguments1, typeArguments2);
        } else if (a instanceof GenericArrayType) {
            if (b instanceof Class) {
                return typesEqual(((Class) b).getComponentType(), ((GenericArrayType) a).getGenericComponentType());
            }
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType genericArrayType1 = (GenericArrayType) a;
            GenericArrayType genericArrayType2 = (GenericArrayType) b;
            return typesEqual(genericArrayType1.getGenericComponentType(), genericArrayType2.getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType1 = (WildcardType) a;
            WildcardType wildcardType2 = (WildcardType) b;
            return Arrays.equals(wildcardType1.getUpperBounds(), wildcardType2.getUpperBounds())
                    && Arrays.equals(wildcardType1.getLowerBounds(), wildcardType2.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> typeVariable1 = (TypeVariable<?>) a;
            TypeVariable<?> typeVariable2 = (TypeVariable<?>) b;
            // Type variables match only when the same class, method or constructor declares them
            // and their names agree; for example, T of List differs from T of Map.
            return typeVariable1.getGenericDeclaration() == typeVariable2.getGenericDeclaration()
                    && typeVariable1.getName().equals(typeVariable2.getName());
        } else {
            return false;
        }
    }

    /**
     * Reduces a type to the Class it erases to. A type variable becomes Object here whatever its
     * bounds are.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            // The array class comes from a zero-length array of the raw component, so
            // List<String>[] yields List[].class.
            return Array.newInstance(
                    getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            // Only the first upper bound is used: ? extends Number gives Number, and ? super
            // Integer gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        } else {
            String className;
            if (type == null) {
                className = "null";
            } else {
                className = type.getClass().getName();
            }
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                    + type + "> is of type " + className);
        }
    }

    /**
     * Example: ArrayList<String> with raw type ArrayList resolves to Collection<String> and
     * returns String. A raw collection falls back to Object.class.
     */
    public static Type getCollectionElementType(Type context, Class<?> contextRawType) {
        Type collectionType = getSupertype(context, contextRawType, Collection.class);
        if (collectionType instanceof WildcardType) {
            collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
        }
        if (collectionType instanceof ParameterizedType) {
            return ((ParameterizedType) collectionType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    public static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        // An IllegalArgumentException with no message is thrown before any resolving when
        // contextRawType is not a subtype of supertype.
        if (!supertype.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }
        // Util finds the generic form of supertype along the hierarchy, and resolve replaces its
        // type variables with the context's type arguments.
        return Util.resolve(context, contextRawType,
                Util.getGenericSupertype(context, contextRawType, supertype));
    }

    /**
     * Builds a parameterized type with a null owner, so newParameterizedType(List.class,
     * String.class) gives List<String>. At least one type argument is required.
     */
    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException("Missing type arguments for " + rawType);
        }

        return new Util.ParameterizedTypeImpl(null, rawType, typeArguments);
    }
}
