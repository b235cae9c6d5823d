package types;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import markers.TypeConstructorMarker;
import types.refiner.KotlinTypeRefiner;

/**
 * 类型构造函数，比如 List<T>
 * <p>
 * TypeConstructor持有了类型构造的参数列表
 */

public interface TypeConstructor extends TypeConstructorMarker {


    /**
     * Never returns null, so callers can use the refined constructor without a check.
     */
    @NotNull
    TypeConstructor refine(@NotNull KotlinTypeRefiner kotlinTypeRefiner);

    /**
     * All super types of this type constructor.
     */
    @NotNull
    Collection<FunctionDescriptor> getSupertypes();

    /**
     * null 表示无法提出declaration
     */
    @Nullable
    ClassifierDescriptor getDeclarationDescriptor();

    /**
     * @return 如果是可写在kotlin代码中的
     */
    boolean isDenotable();

    /**
     * @return the list of type parameters of this type constructor
     */
    @NotNull
    List<TypeParameterDescriptor> getParameters();

    /**
     * Never null; callers can use the result without a check.
     */
    @NotNull
    kotlin.reflect.jvm.internal.impl.builtins.b_2 getBuiltIns();
}
