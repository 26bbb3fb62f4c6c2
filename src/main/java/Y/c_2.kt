package Y

import androidx.compose.ui.geometry.Offset

/** A 2D position; compiled code keeps it as its packed Long (x in the high 32 bits). */
typealias c_2 = Offset

/** The packed form of [Offset.Unspecified]. */
val Offset.Companion.d: Long get() = pack(Offset.Unspecified)

/** The x coordinate of a packed offset. */
fun Offset.Companion.d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** The y coordinate of a packed offset. */
fun Offset.Companion.e(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

private fun pack(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
