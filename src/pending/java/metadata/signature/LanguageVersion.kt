/*
 * Adds an isStrict flag to the version array, which is copied before it is passed to ah.a_2. The
 * flag chooses how isCompatible compares this version with VERSION_1_6.
 */
package metadata.signature

/**
 * 带严格模式标记的版本号
 *
 * @property isStrict 是否按严格模式判断兼容性
 */
public class LanguageVersion(versionArray: IntArray, public val isStrict: Boolean):
    ah.a_2(versionArray.copyOf())
{

    companion object {
        /** 1.6.0 版本实例 */
        @JvmField
        public val VERSION_1_6: LanguageVersion = LanguageVersion(1, 6, 0)

        init {
            // 构造一个空版本实例，结果未使用
            LanguageVersion()
        }
    }

    /**
     * public构造函数，默认非严格模式
     */
    public constructor(vararg versionArray: Int) : this(versionArray, false)

    /**
     * 检查当前版本是否兼容：
     *  - 1.0 不兼容
     *  - 严格模式下用 b(VERSION_1_6) 判断
     *  - 否则要求主版本号相同且次版本号不超过 1.6 的次版本号加一
     */
    public fun isCompatible(): Boolean {
        // b=1 with c=0 is rejected before either branch. In non-strict mode, b must equal
        // VERSION_1_6.b, and c may be at most one above VERSION_1_6.c.
        return (b != 1 || c != 0) && if (isStrict) {
            this.b(VERSION_1_6)
        } else {
            b == VERSION_1_6.b && c <= VERSION_1_6.c + 1
        }
    }

}
