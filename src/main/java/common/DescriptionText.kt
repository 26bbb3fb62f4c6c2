package common

import android.util.Patterns
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.theme.LocalAppTypography
import app.util.ThemeColors

/** A description text whose web addresses are links. */
object DescriptionText {
    /**
     * Shows [text] in the body style; every web address in it is underlined in the accent colour
     * and hands its URL to [onUrlClick] when tapped.
     */
    @Composable
    fun Content(text: String?, onUrlClick: (String) -> Unit, modifier: Modifier = Modifier) {
        val source = text.orEmpty()
        val linkColor = if (LocalInspectionMode.current) Color(0xFFF44336) else Color(ThemeColors.accentColor(LocalContext.current))
        val annotated = remember(source, linkColor) {
            buildAnnotatedString {
                append(source)
                val matcher = Patterns.WEB_URL.matcher(source)
                while (matcher.find()) {
                    addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
                    addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
                }
            }
        }
        ClickableText(
            text = annotated,
            modifier = modifier,
            style = LocalAppTypography.current.body.copy(color = Color(0xFF333333)),
            onClick = { offset ->
                annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onUrlClick(it.item) }
            },
        )
    }

    /** Compiled-form [Content] for callers that pass their composer; a null modifier is the default. */
    fun Content(text: String?, onUrlClick: (String) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(text, onUrlClick, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }

    private const val URL_TAG = "url"
}
