/*
 * Renders structured HTML content inside a container styled from the attributes, with a shadow, a
 * background, an optional border and padding. The whole block is clickable, and a tap forwards the
 * content's destination to onClick when one is present.
 */
package app.searchbar

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.modifier.background
import app.ui.modifier.dropShadow
import app.ui.modifier.padding
import app.ui.renderHtml
import sc.stamp.briralix.data.screen.component.Text
import sc.stamp.briralix.data.screen.component.TextContent
import sc.stamp.briralix.data.screen.content.Destination

@Composable
fun renderText(
    attributes: Text.Attributes,
    content: TextContent,
    onClick: (Destination) -> Unit,
    modifier: Modifier,
){
    // Clickable comes before padding, so taps on the padded area also trigger the click.
    renderHtml(
        content = content.structuredText,
        modifier = modifier
            .dropShadow(
                attributes.textContainer.dropShadow,
                attributes.textContainer.cornerRadius.dp,
            )
            .background(
                color = attributes.textContainer.backgroundColor?.toColor(),
                shape = RoundedCornerShape(attributes.textContainer.cornerRadius.dp)
            )
            .then(
                attributes.textContainer.border?.width?.dp.let { width ->
                    if (width != null && width != 0.dp) {
                        // The border is drawn only for a non-null, non-zero width, in the same
                        // rounded shape as the background; a missing colour becomes transparent.
                        Modifier.border(
                            width ?: 0.dp,
                            attributes.textContainer.border?.color?.toColor() ?: Color.Transparent,
                            RoundedCornerShape(attributes.textContainer.cornerRadius.dp)
                        )
                    } else {
                        // Without a usable width, the identity modifier leaves the chain
                        // unchanged.
                        Modifier
                    }
                }
            )
            .clickable {
                // When there is no destination, the block still takes the tap but calls nothing.
                content.destination?.let(onClick)
            }
            .padding(attributes.textContainer.padding)
    )
}
