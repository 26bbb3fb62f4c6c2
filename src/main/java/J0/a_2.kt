package J0

import androidx.compose.ui.unit.Constraints
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Layout constraints in the packed Long form that compiled code passes around. The library keeps
 * the packed value private, so [box] and [unbox] reach it through its boxing methods.
 */
object a_2 {
    /** copy with a default mask: bits 0-3 leave minWidth, maxWidth, minHeight, maxHeight as they are. */
    @JvmStatic
    fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val c = box(constraints)
        return unbox(
            c.copy(
                minWidth = if ((defaults and 1) != 0) c.minWidth else minWidth,
                maxWidth = if ((defaults and 2) != 0) c.maxWidth else maxWidth,
                minHeight = if ((defaults and 4) != 0) c.minHeight else minHeight,
                maxHeight = if ((defaults and 8) != 0) c.maxHeight else maxHeight,
            )
        )
    }

    /** The minimum width. */
    @JvmStatic
    fun j(constraints: Long): Int = box(constraints).minWidth

    /** The maximum width. */
    @JvmStatic
    fun h(constraints: Long): Int = box(constraints).maxWidth

    /** The minimum height. */
    @JvmStatic
    fun i(constraints: Long): Int = box(constraints).minHeight

    /** The maximum height. */
    @JvmStatic
    fun g(constraints: Long): Int = box(constraints).maxHeight

    private val boxHandle = MethodHandles.publicLookup().findStatic(
        Constraints::class.java, "box-impl", MethodType.methodType(Constraints::class.java, Long::class.javaPrimitiveType)
    )
    private val unboxHandle = MethodHandles.publicLookup().findVirtual(
        Constraints::class.java, "unbox-impl", MethodType.methodType(Long::class.javaPrimitiveType)
    )

    /** The constraints that [packed] holds. */
    @JvmStatic
    fun box(packed: Long): Constraints = boxHandle.invokeWithArguments(packed) as Constraints

    /** The packed form of [constraints]. */
    @JvmStatic
    fun unbox(constraints: Constraints): Long = unboxHandle.invokeWithArguments(constraints) as Long
}
