package Z

import androidx.compose.ui.graphics.Color

/** A colour; its statics are Color's constants, its [a] the packed value compiled code passes. */
typealias r_2 = Color

/** The packed value of this colour. */
val Color.a: Long get() = value.toLong()

/** The colour for a packed value (`Color.box-impl`). */
operator fun Color.Companion.invoke(packed: Long): Color = Color(packed.toULong())

/** Color.Companion itself. */
val Color.Companion.j: Color.Companion get() = this

/** Color.Black. */
val Color.Companion.b: Color get() = Black

/** Color.White. */
val Color.Companion.e: Color get() = White

/** Color.Transparent, packed: the border colour when none is set. */
val Color.Companion.h: Long get() = Transparent.value.toLong()

/** Color.Unspecified. */
val Color.Companion.i: Color get() = Unspecified

/** Whether two colours are the same. */
fun Color.Companion.c(first: Any?, second: Any?): Boolean = app.compose.CompiledCall.colorBits(first) == app.compose.CompiledCall.colorBits(second)
