package app.searchbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall
import sc.stamp.briralix.data.screen.component.Card
import sc.stamp.briralix.data.screen.component.CardContent
import sc.stamp.briralix.data.screen.component.ListItem
import sc.stamp.briralix.data.screen.component.ListItemContent
import sc.stamp.briralix.data.screen.component.SearchBar
import sc.stamp.briralix.data.screen.component.SearchBarContent
import sc.stamp.briralix.data.screen.component.Text
import sc.stamp.briralix.data.screen.component.TextContent
import sc.stamp.briralix.data.screen.content.Destination

/*
 * The component renderers as the grid and the carousel call them: the grid names the tap handler
 * onActionNav/onAction, the carousel pages call them in compiled form (composer, changed). All
 * take a (Destination) -> Unit handler.
 */

/** A card whose tap passes its destination to [onAction]; a card without one ignores taps. */
@Composable
fun CardRenderer(
    attributes: Card.Attributes,
    content: CardContent,
    onAction: (Destination) -> Unit,
    modifier: Modifier,
) = app.searchbar.Card(attributes, content, { destination: Destination? -> destination?.let(onAction) }, modifier)

/** [Card] in compiled form. */
fun Card(
    attributes: Card.Attributes,
    content: CardContent,
    onClick: (Destination) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = CompiledCall.run(composer, changed or 1) { CardRenderer(attributes, content, onClick, modifier) }

/** [renderText] in compiled form. */
fun renderText(
    attributes: Text.Attributes,
    content: TextContent,
    onClick: (Destination) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = CompiledCall.run(composer, changed or 1) {
    renderText(attributes = attributes, content = content, onClick = onClick, modifier = modifier)
}

/** [renderListItem] in compiled form. */
fun renderListItem(
    attributes: ListItem.Attributes,
    content: ListItemContent,
    onClick: (Destination) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = CompiledCall.run(composer, changed or 1) {
    renderListItem(attributes = attributes, content = content, onClick = onClick, modifier = modifier)
}

/**
 * [renderSearchBar] for a component screen: the search result URL opens in the in-app web view
 * (`native://webview?url=…`) through [onActionNav].
 */
@JvmName("renderSearchBarForAction")
@Composable
fun renderSearchBar(
    attributes: SearchBar.Attributes,
    content: SearchBarContent,
    onActionNav: (Destination) -> Unit,
    modifier: Modifier,
) = renderSearchBar(
    attributes = attributes,
    content = content,
    onSearch = { url -> onActionNav(Destination("", webViewLink(url))) },
    modifier = modifier,
)

/** [renderSearchBar] for a component screen, in compiled form. */
fun renderSearchBar(
    attributes: SearchBar.Attributes,
    content: SearchBarContent,
    onClick: (Destination) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = CompiledCall.run(composer, changed or 1) {
    renderSearchBar(attributes = attributes, content = content, onActionNav = onClick, modifier = modifier)
}

/** The in-app web view link for [url]. */
private fun webViewLink(url: String): String =
    android.net.Uri.parse("native://webview").buildUpon().appendQueryParameter("url", url).build().toString()
