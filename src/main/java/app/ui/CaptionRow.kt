package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CaptionData
import app.theme.LocalTypography

/** One [caption] as a full-width list row, in the caption style and the palette's sub-text colour. */
@Composable
fun CaptionRow(caption: CaptionData, modifier: Modifier?) {
    Text(
        text = caption.text,
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        style = LocalTypography.current.caption.copy(color = appColors().subText),
    )
}
