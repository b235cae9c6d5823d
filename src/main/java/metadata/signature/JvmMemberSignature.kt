package metadata.signature

/**
 * JVM 平台上成员（字段或方法）的签名信息，包含名称和类型描述。
 */
public sealed class JvmMemberSignature {

    /**
     * 获取成员的名称。
     * @return 成员的名称，这是一个非空字符串。
     */
    abstract fun getName(): String

    /**
     * 获取成员的类型描述。
     * @return 类型描述，这是一个非空字符串。
     */
    abstract fun getDesc(): String

    /**
     * 返回签名的字符串表示。
     * @return 表示签名的字符串。
     */
    public abstract fun asString(): String

    /**
     * 返回与asString相同的结果。
     * @return 与asString方法返回结果相同的字符串。
     */
    final override fun toString(): String {
        // toString is final, so every subclass prints its asString form. For example,
        // Method("foo", "(I)V") gives "foo(I)V" and Field("x", "I") gives "x:I".
        return asString()
    }

    /**
     * 方法签名。
     *
     * @property name 方法的名称。
     * @property desc 方法的描述。
     */
     class Method(private val name: String, private val desc: String) : JvmMemberSignature() {

        /**
         * 获取方法的名称。
         *
         * @return 方法的名称。
         */
        override fun getName() = name

        /**
         * 获取方法的描述。
         *
         * @return 方法的描述。
         */
        override fun getDesc() = desc

        /**
         * 将方法签名转换为字符串形式。
         *
         * @return 方法签名的字符串表示。
         */
        override fun asString() = name + desc

        /**
         * 比较当前对象与指定对象是否相等。
         *
         * @param other 要比较的对象。
         * @return 如果两个对象相等，则返回true；否则返回false。
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A Field never equals a Method, even when name and desc match, so both kinds can
            // share one set.
            if (other !is Method) return false
            if (name != other.name) return false
            if (desc != other.desc) return false
            return true
        }

        /**
         * 获取hash码。
         *
         * @return hash码。
         */
        override fun hashCode(): Int {
            // Combines name and desc with the usual 31 multiplier, so objects that are equal
            // always have equal hashes.
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    /**
     * 字段签名。
     *
     * @property name 字段的名称。
     * @property desc 字段的描述。
     */
     class Field(private val name: String, private val desc: String) : JvmMemberSignature() {

        /**
         * 获取字段的名称。
         *
         * @return 字段的名称。
         */
        override fun getName() = name

        /**
         * 获取字段的描述。
         *
         * @return 字段的描述。
         */
        override fun getDesc() = desc

        /**
         * 将字段签名转换为字符串形式。
         *
         * @return 字段签名的字符串表示。
         */
        override fun asString() = "$name:$desc"

        /**
         * 比较当前对象与指定对象是否相等。
         *
         * @param other 要比较的对象。
         * @return 如果两个对象相等，则返回true；否则返回false。
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Same rule as Method: the kind must match before name and desc are compared.
            if (other !is Field) return false
            if (name != other.name) return false
            if (desc != other.desc) return false
            return true
        }

        /**
         * 获取hash码。
         *
         * @return hash码。
         */
        override fun hashCode(): Int {
            // This uses the same formula as Method, so a field and a method with equal parts
            // collide on hash but stay unequal.
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

}
