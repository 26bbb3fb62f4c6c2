package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands compiled-form Compose calls (composer, changed flags, default masks) on to the library.
 *
 * The code names library composables by short names and calls them in their JVM shape; the
 * adapters find the library's compiled method by class, name and parameter count and invoke it
 * with the caller's arguments, masks included, so the library applies its own defaults.
 */
object CompiledCall {
    private val handles = ConcurrentHashMap<String, MethodHandle>()

    /**
     * The compiled method [name] of [className] with [paramCount] parameters (a name mangled for
     * value-class parameters, `Text-4IGK_g`, also matches), its first parameter of [firstParam]
     * when given. Private library methods are opened too.
     */
    fun method(className: String, name: String, paramCount: Int, firstParam: Class<*>? = null): MethodHandle =
        handles.getOrPut("$className#$name/$paramCount/${firstParam?.name}") {
            val m = Class.forName(className).declaredMethods.first {
                (it.name == name || it.name.startsWith("$name-")) && !it.isSynthetic &&
                    it.parameterCount == paramCount && (firstParam == null || it.parameterTypes[0] == firstParam)
            }
            m.isAccessible = true
            MethodHandles.lookup().unreflect(m)
        }

    /** Invokes the compiled method found as [method] describes with [args]. */
    fun call(className: String, name: String, firstParam: Class<*>?, vararg args: Any?): Any? =
        method(className, name, args.size, firstParam).invokeWithArguments(*args)

    /** Runs a real composable [block] in the caller's [composer], as compiled code would. */
    @Suppress("UNCHECKED_CAST")
    fun <T> run(composer: Composer, changed: Int, block: @Composable () -> T): T =
        (block as (Composer, Int) -> T).invoke(composer, changed)

    /** The `INSTANCE` of a library scope object such as `RowScopeInstance` (internal in Kotlin). */
    @Suppress("UNCHECKED_CAST")
    fun <T> scopeInstance(className: String): T =
        Class.forName(className).getField("INSTANCE").get(null) as T

    /** A colour as compiled code passes it: the packed value of a [Color], or a packed Long. */
    fun colorBits(color: Any?): Long = when (color) {
        is Color -> color.value.toLong()
        is Number -> color.toLong()
        else -> Color.Unspecified.value.toLong()
    }

    /** The [Color] for a packed value (or a Color). */
    fun color(color: Any?): Color = when (color) {
        is Color -> color
        is Number -> Color(color.toLong().toULong())
        else -> Color.Unspecified
    }

    /** A [TextUnit] as compiled code passes it: unit type in the high word, float bits low. */
    fun unitBits(unit: Any?): Long = when (unit) {
        is TextUnit -> {
            val type = when {
                unit.isSp -> 1L shl 32
                unit.isEm -> 2L shl 32
                else -> 0L
            }
            type or (unit.value.toRawBits().toLong() and 0xffffffffL)
        }
        is Number -> unit.toLong()
        else -> unitBits(TextUnit.Unspecified)
    }

    /** The [TextUnit] for a packed value (or a TextUnit). */
    fun textUnit(unit: Any?): TextUnit = when (unit) {
        is TextUnit -> unit
        is Number -> {
            val bits = unit.toLong()
            val value = Float.fromBits(bits.toInt())
            when (bits and 0xff00000000L) {
                1L shl 32 -> value.sp
                2L shl 32 -> value.em
                else -> TextUnit.Unspecified
            }
        }
        else -> TextUnit.Unspecified
    }
}
