/*
 * Gives TypeProjection implementations value equality, hashing and printing built only from the
 * interface getters.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any TypeProjection can compare equal, not only subclasses of this base.
        if (!(o instanceof TypeProjection)) return false;

        TypeProjection other = (TypeProjection)o;

        if (isStarProjection() != other.isStarProjection()) return false;
        if (getProjectionKind() != other.getProjectionKind()) return false;
        if (!getType().equals(other.getType())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = getProjectionKind().hashCode();
        // The type's own hash is used only when it is not a no-expected-type and the projection is
        // not a star: such types add 19, and star projections add 17, so star projections of the
        // same kind share one hash even though equals still compares their types.
        result = result * 31 + (
                TypeUtils.noExpectedType(getType())
                        ? 19
                        : isStarProjection() ? 17 : getType().hashCode()
        );
        return result;
    }

    @Override
    public String toString() {
        if (isStarProjection()) {
            return "*";
        }
        // An invariant projection prints as the bare type; any other kind prints the kind, a
        // space, then the type.
        if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getProjectionKind() + " " + getType();
    }

}
