package sc.stamp.briralix.data.screen.component

import sc.stamp.briralix.data.screen.attribute.Border
import sc.stamp.briralix.data.screen.attribute.ColorCode
import sc.stamp.briralix.data.screen.attribute.Direction
import sc.stamp.briralix.data.screen.attribute.DropShadow
import sc.stamp.briralix.data.screen.attribute.IconStyle
import sc.stamp.briralix.data.screen.attribute.Image
import sc.stamp.briralix.data.screen.attribute.Padding
import sc.stamp.briralix.data.screen.attribute.Position
import sc.stamp.briralix.data.screen.content.Destination
import sc.stamp.briralix.data.screen.content.Icon

/**
 * A component of a component screen: one look ([attributes]) shared by all its [contents], which
 * the section's layout places (one per grid cell or carousel page). Each kind's contents are of
 * that kind's own content class.
 */
sealed class Component {
    abstract val attributes: Any
    abstract val contents: List<Any>
}

/** Image banners. */
data class Banner(
    override val attributes: Attributes = Attributes(),
    override val contents: List<BannerContent> = emptyList(),
) : Component() {
    data class Attributes(val image: Image = Image())
}

data class BannerContent(
    val imageUrl: String = "",
    val destination: Destination? = null,
)

/** Cards of an image and a text, side by side or stacked as [CardContainer.direction] says. */
data class Card(
    override val attributes: Attributes = Attributes(),
    override val contents: List<CardContent> = emptyList(),
) : Component() {
    data class Attributes(
        val cardContainer: CardContainer = CardContainer(),
        val imageContainer: ImageContainer = ImageContainer(),
        val textContainer: TextContainer = TextContainer(),
    )

    data class CardContainer(
        val cornerRadius: Float = 0f,
        val dropShadow: DropShadow? = null,
        val backgroundColor: ColorCode? = null,
        val border: Border? = null,
        val direction: Direction? = null,
        val padding: Padding = Padding(),
        val gap: Float = 0f,
    )

    data class ImageContainer(
        val position: Position = Position.TOP,
        val image: Image = Image(),
        val backgroundColor: ColorCode? = null,
        val border: Border? = null,
    )

    data class TextContainer(
        val backgroundColor: ColorCode? = null,
        val border: Border? = null,
    )
}

/** [structuredText] is the card's text as HTML. */
data class CardContent(
    val imageUrl: String? = null,
    val structuredText: String? = null,
    val destination: Destination? = null,
)

/** Blocks of HTML text. */
data class Text(
    override val attributes: Attributes = Attributes(),
    override val contents: List<TextContent> = emptyList(),
) : Component() {
    data class Attributes(val textContainer: TextContainer = TextContainer())

    data class TextContainer(
        val dropShadow: DropShadow? = null,
        val cornerRadius: Float = 0f,
        val backgroundColor: ColorCode? = null,
        val border: Border? = null,
        val padding: Padding = Padding(),
    )
}

data class TextContent(
    val structuredText: String = "",
    val destination: Destination? = null,
)

/** Rows of an HTML text between optional icons. */
data class ListItem(
    override val attributes: Attributes = Attributes(),
    override val contents: List<ListItemContent> = emptyList(),
) : Component() {
    data class Attributes(val listItemContainer: ListItemContainer = ListItemContainer())

    data class ListItemContainer(
        val backgroundColor: ColorCode? = null,
        val padding: Padding = Padding(),
        val leftIconStyle: IconStyle? = null,
        val rightIconStyle: IconStyle? = null,
    )
}

data class ListItemContent(
    val structuredText: String = "",
    val leftIcon: Icon? = null,
    val rightIcon: Icon? = null,
    val onTrigger: Destination = Destination(),
)

/** A search field that opens a search page with the typed words. */
data class SearchBar(
    override val attributes: Attributes = Attributes(),
    override val contents: List<SearchBarContent> = emptyList(),
) : Component() {
    data class Attributes(val searchBarContainer: SearchBarContainer = SearchBarContainer())

    /** [textStyle] and [placeholderTextStyle] are CSS declarations (`color: #333; font-size: 14px`). */
    data class SearchBarContainer(
        val dropShadow: DropShadow? = null,
        val cornerRadius: Float = 0f,
        val backgroundColor: ColorCode? = null,
        val border: Border? = null,
        val padding: Padding = Padding(),
        val gap: Float = 0f,
        val iconStyle: IconStyle = IconStyle(),
        val textStyle: String? = null,
        val placeholderTextStyle: String? = null,
    )
}

/**
 * [redirectUrl] is the results page with `{query}` where the words go; [search] names a page and
 * the query parameter to add the words under.
 */
data class SearchBarContent(
    val icon: Icon = Icon(),
    val placeholder: Placeholder = Placeholder(),
    val redirectUrl: String? = null,
    val search: Search = Search(),
) {
    val placeholderText: String get() = placeholder.text

    data class Placeholder(val text: String = "", val style: String? = null)

    data class Search(val url: String = "", val query: String = "q")
}

/** A component of a kind the app does not know: it shows nothing. */
object Null : Component() {
    override val attributes: Any = Unit
    override val contents: List<Any> = emptyList()
}
