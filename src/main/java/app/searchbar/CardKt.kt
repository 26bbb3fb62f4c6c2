/*
 * Renders a card as a clickable Compose surface holding an image, a spacer and structured text.
 * Card builds the rounded shape, the click handler, the shadow, the clip, the background and the
 * border. It then sends ROW and ROW_REVERSE cards to the Row-based CardVertical and all other
 * directions to the Column-based CardHorizontal. Each layout picks its cross-axis alignment from
 * the image position and gives per-slot modifiers to CardContentLayout, which emits the slots
 * forward or reversed. CardImage and CardText hand the actual drawing to renderImage and
 * renderStructuredText.
 */
package app.searchbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.effects.dropShadow
import app.effects.rowHeight
import app.paint.optionalBackground
import app.spacing.padding
import app.ui.renderImage
import app.ui.renderStructuredText
import Z.h
import Z.invoke

import sc.stamp.briralix.data.screen.attribute.Direction
import sc.stamp.briralix.data.screen.attribute.Position
import sc.stamp.briralix.data.screen.component.Card
import sc.stamp.briralix.data.screen.component.CardContent
import sc.stamp.briralix.data.screen.content.Destination

/**
 * Image width used by the row layout when no width is given
 */
val CardSpacing: Dp = 80.dp

/**
 * Clickable card surface with the card's shape, shadow, background and border
 */
@Composable
fun Card(
    attributes: Card.Attributes,
    content: CardContent,
    onClick: (Destination?) -> Unit,
    modifier: Modifier
) {
    // The same corner radius feeds both this shape and dropShadow, so the shadow follows the
    // clipped outline.
    val shape = RoundedCornerShape(attributes.cardContainer.cornerRadius.dp)
    // remember keyed on onClick and content keeps the same lambda across recompositions until
    // either changes; the click forwards content.destination, which may be null.
    val onCardClick = remember(onClick, content) { { onClick(content.destination) } }
    // dropShadow comes before clip, so the rounded clip does not cut off the shadow drawn around
    // the card.
    val cardModifier = modifier
        .clickable(onClick = onCardClick)
        .dropShadow(attributes.cardContainer.dropShadow, attributes.cardContainer.cornerRadius.dp)
        .clip(shape)

    // Falls back to the theme color when the card has no background color
    val color = attributes.cardContainer.backgroundColor?.toColor() ?: MaterialTheme.colors.g()

    // A missing border gives a null stroke, and Surface then draws no border.
    val borderStroke = attributes.cardContainer.border?.let {
        BorderStroke(it.width.dp, SolidColor(it.color.toColor()))
    }

    Surface(
        modifier = cardModifier,
        shape = shape,
        color = color,
        border = borderStroke
    ) {
        // Row directions use the row layout, column directions the column layout
        val direction = attributes.cardContainer.direction

        // Despite the names, row directions use CardVertical, which wraps a Row. Passing null
        // leaves the image width to each layout's default.
        if (direction == Direction.ROW || direction == Direction.ROW_REVERSE) {
            CardVertical(
                attributes = attributes,
                content = content,
                modifier = null
            )
        } else {
            CardHorizontal(
                attributes = attributes,
                content = content,
                modifier = null
            )
        }
    }
}

/**
 * Emits the image, the spacer and the text in order, or in reverse order for reversed directions
 */
@Composable
fun CardContentLayout(
    attributes: Card.Attributes,
    content: CardContent,
    imageModifier: Modifier,
    spacerModifier: Modifier,
    textModifier: Modifier
) {
    // Only the two reversed directions flip the order; ROW and COLUMN, or any other value, keep
    // image, spacer, text.
    val reversed = listOf(Direction.ROW_REVERSE, Direction.COLUMN_REVERSE)
        .contains(attributes.cardContainer.direction)

    // Keeping the slots as lambdas lets one list serve both orders without repeating the three
    // calls.
    val slots: List<@Composable () -> Unit> = listOf(
        { CardImage(attributes.imageContainer, content.imageUrl, imageModifier) },
        { Spacer(modifier = spacerModifier) },
        { CardText(attributes.textContainer, content.structuredText, textModifier) }
    )

    // For ROW_REVERSE this emits text, spacer, image, so in a Row the text comes before the image.
    if (reversed) {
        for (slot in slots.reversed()) {
            slot()
        }
    } else {
        for (slot in slots) {
            slot()
        }
    }
}

/**
 * Card layout using Column
 * Items are aligned horizontally according to the image position
 */
@Composable
fun CardHorizontal(
    attributes: Card.Attributes,
    content: CardContent,
    modifier: Dp?
) {
    // Padding comes after fillMaxWidth, so the card's padding sits inside the full width rather
    // than adding to it.
    val columnModifier = Modifier.fillMaxWidth(1.0f).padding(attributes.cardContainer.padding)

    // Determine horizontal alignment for column items
    val horizontalAlignment = when (attributes.imageContainer.position) {
        // The when covers Position with no else branch, so a new Position value needs a branch
        // here and in CardVertical; for example, LEFT_MIDDLE maps to Start.
        Position.TOP,
        Position.TOP_CENTER,
        Position.BOTTOM,
        Position.BOTTOM_CENTER,
        Position.CENTER -> Alignment.CenterHorizontally
        Position.TOP_LEFT,
        Position.BOTTOM_LEFT,
        Position.LEFT,
        Position.LEFT_MIDDLE -> Alignment.Start
        Position.TOP_RIGHT,
        Position.BOTTOM_RIGHT,
        Position.RIGHT,
        Position.RIGHT_MIDDLE -> Alignment.End
    }

    Column(
        modifier = columnModifier,
        horizontalAlignment = horizontalAlignment
    ) {
        // A null width makes the image fill the column, and a given Dp fixes it; the spacer height
        // is the gap, so a gap of 8 gives 8.dp between image and text.
        CardContentLayout(
            attributes = attributes,
            content = content,
            imageModifier = if (modifier != null)
                Modifier.width(modifier)
            else
                Modifier.fillMaxWidth(1.0f),
            spacerModifier = Modifier.height(attributes.cardContainer.gap.dp),
            textModifier = Modifier.fillMaxWidth(1.0f)
        )
    }
}

/**
 * Card layout using Row
 * Items are aligned vertically according to the image position
 */
@Composable
fun CardVertical(
    attributes: Card.Attributes,
    content: CardContent,
    modifier: Dp?
) {
    // rowHeight is applied after padding, so it acts on the padded row.
    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(attributes.cardContainer.padding).rowHeight()

    // Determine vertical alignment for row items
    val verticalAlignment = when (attributes.imageContainer.position) {
        // TOP_* positions align to the top and BOTTOM_* to the bottom; center and side positions
        // center the items vertically.
        Position.TOP,
        Position.TOP_LEFT,
        Position.TOP_CENTER,
        Position.TOP_RIGHT -> Alignment.Top
        Position.BOTTOM,
        Position.BOTTOM_LEFT,
        Position.BOTTOM_CENTER,
        Position.BOTTOM_RIGHT -> Alignment.Bottom
        Position.CENTER,
        Position.LEFT,
        Position.LEFT_MIDDLE,
        Position.RIGHT,
        Position.RIGHT_MIDDLE -> Alignment.CenterVertically
    }

    Row(
        modifier = rowModifier,
        verticalAlignment = verticalAlignment
    ) {
        // With a null width, the image takes CardSpacing (80.dp); here the gap becomes a
        // horizontal spacer width.
        CardContentLayout(
            attributes = attributes,
            content = content,
            imageModifier = Modifier.width(modifier ?: CardSpacing),
            spacerModifier = Modifier.width(attributes.cardContainer.gap.dp),
            textModifier = androidx.compose.foundation.layout.f_2.c(x.z0_2.a(Modifier))
        )
    }
}

/**
 * Image content container
 */
@Composable
fun CardImage(
    container: Card.ImageContainer,
    imageUrl: String?,
    modifier: Modifier
) {
    // The image settings come from the container, and the URL, which may be null, passes straight
    // through to renderImage.
    renderImage(imageUrl, container.image, modifier, false)
}

/**
 * Text content container
 * Applies the background color and, for a non-zero width, the border
 */
@Composable
fun CardText(
    container: Card.TextContainer,
    text: String?,
    modifier: Modifier
) {
    // Apply background color if specified
    var textModifier = modifier.optionalBackground(container.backgroundColor?.toColor(), RectangleShape)

    // The background is set before the border modifier is added, so the border is layered over the
    // filled background.
    val border = container.border
    val borderWidth = border?.width?.dp
    val borderColor = border?.color?.toColor()
    // The border is drawn only when a width exists and is not zero. A missing color falls back to
    // a fixed color, and the corners stay square.
    if (borderWidth != null && borderWidth != 0.dp) {
        textModifier = textModifier.border(
            borderWidth,
            borderColor ?: Color(Color.h),
            RoundedCornerShape(0.dp)
        )
    }

    // The text may be null; renderStructuredText receives it as is, together with the built
    // modifier.
    renderStructuredText(text, textModifier)
}
