/*
 * Describes one type argument: its variance kind, whether it is a star projection, and its type;
 * refine returns the projection adjusted by the given refiner.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

import markers.TypeArgumentMarker;
import types.refiner.KotlinTypeRefiner;

/**
 * 投影类型,在尖括号中可以放置关键字, 协变和逆变
 * <p>
 * Kotlin 类型投影可以用 in 和 out 的方式
 */

public interface TypeProjection extends TypeArgumentMarker {

    @NotNull
    TypeProjection refine(@NotNull KotlinTypeRefiner kotlinTypeRefiner);

    @NotNull
    Variance getProjectionKind();

    boolean isStarProjection();


    @NotNull
    FunctionDescriptor getType();


}
