// Boxing between the packed value Java passes and the real Compose value class (TextUnit, TextAlign,
// ...), through each class's own box-impl / unbox-impl, for the Compose UI minified-name stubs.
package x3

object G2Values {
    /** The real value class instance (e.g. TextUnit) of a packed long, through its box-impl. */
    @JvmStatic
    fun boxLong(type: Class<*>, packed: Long): Any = type.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, packed)

    /** The real value class instance (e.g. TextAlign) of a packed int, through its box-impl. */
    @JvmStatic
    fun boxInt(type: Class<*>, packed: Int): Any = type.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, packed)

    /** The packed long of a boxed value class instance, through its unbox-impl. */
    @JvmStatic
    fun unboxLong(boxed: Any): Long = boxed.javaClass.getMethod("unbox-impl").invoke(boxed) as Long

    /** The packed int of a boxed value class instance, through its unbox-impl. */
    @JvmStatic
    fun unboxInt(boxed: Any): Int = boxed.javaClass.getMethod("unbox-impl").invoke(boxed) as Int
}
