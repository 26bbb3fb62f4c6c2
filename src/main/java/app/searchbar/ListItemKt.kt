/*
 * Draws one tappable list row: a box takes its background colour and padding from the container
 * attributes and holds a vertically centred row. The row has an optional left icon, then the
 * item's HTML text, then an optional right icon. A tap passes the item's trigger destination to
 * the caller's onClick.
 */
package app.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.modifier.padding
import app.ui.HtmlRenderer
import app.ui.RenderIcon
import sc.stamp.briralix.data.screen.component.ListItem
import sc.stamp.briralix.data.screen.component.ListItemContent
import sc.stamp.briralix.data.screen.content.Destination

@Composable
fun renderListItem(
    attributes: ListItem.Attributes,
    content: ListItemContent,
    onClick: (Destination) -> Unit,
    modifier: Modifier,
) {
    // Keyed on content and onClick, so the same click lambda is reused across recompositions until
    // either of them changes.
    val clickAction = remember(content, onClick) {
        { onClick(content.onTrigger) }
    }
    // Clickable comes before background and padding, so the whole padded, coloured area takes
    // taps. A missing background colour falls back to transparent.
    Box(
        modifier = modifier
            .clickable(onClick = clickAction)
            .background(
                attributes.listItemContainer.backgroundColor?.toColor()
                    ?: Color.Transparent
            )
            .padding(attributes.listItemContainer.padding),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each icon is drawn only when the content supplies the icon and the attributes supply
            // its style. If either is null, that icon is skipped with no placeholder space.
            if (content.leftIcon != null && attributes.listItemContainer.leftIconStyle != null) {
                RenderIcon(content.leftIcon, attributes.listItemContainer.leftIconStyle, null, false)
            }

            HtmlRenderer(content.structuredText, modifier = Modifier.wrapContentWidth())
            if (content.rightIcon != null && attributes.listItemContainer.rightIconStyle != null) {
                RenderIcon(content.rightIcon, attributes.listItemContainer.rightIconStyle, null, false)
            }
        }
    }
}
