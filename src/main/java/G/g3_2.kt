package G

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.CompiledCall

/** Material's TextKt: Text, ProvideTextStyle and LocalTextStyle. */
object g3_2 {
    /** LocalTextStyle, the style Text uses by default. */
    @JvmField
    val a_5: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /**
     * `Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style)` in compiled form. Colours and text units may come packed or as values; bits of
     * [default] leave arguments to the library.
     */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        CompiledCall.call(
            "androidx.compose.material.TextKt", "Text", String::class.java,
            text.orEmpty(), modifier, CompiledCall.colorBits(color), CompiledCall.unitBits(fontSize), fontStyle, fontWeight,
            fontFamily, CompiledCall.unitBits(letterSpacing), textDecoration, textAlign, CompiledCall.unitBits(lineHeight),
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
        )
    }

    /** `ProvideTextStyle(value, content)`: [content] reads [value] merged into the current style. */
    @JvmStatic
    fun a(value: TextStyle, content: Any, composer: Composer, changed: Int) {
        CompiledCall.call("androidx.compose.material.TextKt", "ProvideTextStyle", null, value, content, composer, changed)
    }
}
