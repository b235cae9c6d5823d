/*
 * Orders deprecation ranks by level. When the levels tie and this rank is visible but the other is
 * hidden, this one compares greater.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class DeprecationRank : Comparable<DeprecationRank> {
    abstract val level: DeprecationLevelValue
    abstract val isHidden: Boolean

    override fun compareTo(other: DeprecationRank): Int {
        val levelComparison = level.compareTo(other.level)
        if (levelComparison == 0) {
            if (!isHidden && other.isHidden) {
                return 1
            }
        }
        return levelComparison
    }
}
