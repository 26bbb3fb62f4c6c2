package sc.stamp.briralix.data.screen.attribute

import androidx.compose.ui.graphics.Color
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A colour of a component screen as the server writes it: `#RGB`, `#RRGGBB` or `#AARRGGBB`. It
 * arrives as a plain JSON string, so Gson reads it through [Adapter].
 */
@JsonAdapter(ColorCode.Adapter::class)
data class ColorCode(val code: String) {
    /** The Compose colour; a code that does not parse draws as [Color.Unspecified]. */
    fun toColor(): Color {
        val hex = code.trim().removePrefix("#")
        val argb = when (hex.length) {
            3 -> hex.map { "$it$it" }.joinToString("").toLongOrNull(16)?.or(0xFF000000)
            6 -> hex.toLongOrNull(16)?.or(0xFF000000)
            8 -> hex.toLongOrNull(16)
            else -> null
        } ?: return Color.Unspecified
        return Color(argb.toInt())
    }

    internal class Adapter : TypeAdapter<ColorCode>() {
        override fun write(out: JsonWriter, value: ColorCode?) {
            if (value == null) out.nullValue() else out.value(value.code)
        }

        override fun read(reader: JsonReader): ColorCode? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return ColorCode(reader.nextString())
        }
    }
}
