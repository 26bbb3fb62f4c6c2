package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppTypography
import app.ui.theme.appColors
import components.composeWith

/** The forms' shared pieces in compiled form. */
object FormFields {
    /** A form section's heading; [default] marks the library defaults, none of which it has. */
    fun SectionTitle(text: String, modifier: Modifier, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") default: Int) =
        composeWith(composer, changed) {
            Text(text, modifier, style = LocalAppTypography.current.body.copy(color = appColors().text, fontSize = 16.sp, fontWeight = FontWeight.Bold))
        }
}
