/*
 * Draws one pager page from a component's contents: the page number is reduced modulo count, the
 * item at that index is looked up, and the component's subtype picks the renderer. Each renderer
 * gets the attributes, the cast item, the click callback, the modifier at full width, the composer
 * and the flag value 6.
 */
package app.ui.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.searchbar.renderBanner
import app.searchbar.renderListItem
import app.searchbar.renderSearchBar
import sc.stamp.briralix.data.screen.component.Banner
import sc.stamp.briralix.data.screen.component.BannerContent
import sc.stamp.briralix.data.screen.component.Card
import sc.stamp.briralix.data.screen.component.CardContent
import sc.stamp.briralix.data.screen.component.Component
import sc.stamp.briralix.data.screen.component.ListItem
import sc.stamp.briralix.data.screen.component.ListItemContent
import sc.stamp.briralix.data.screen.component.Null
import sc.stamp.briralix.data.screen.component.SearchBar
import sc.stamp.briralix.data.screen.component.SearchBarContent
import sc.stamp.briralix.data.screen.component.Text
import sc.stamp.briralix.data.screen.component.TextContent
import sc.stamp.briralix.data.screen.content.Destination

/**
 * Instances serve as a pager's page lambda, taking scope, page, composer and flags. count must not
 * be 0, because the page is reduced modulo count.
 */
class CarouselPageContent(
    private val count: Int,
    private val component: Component,
    private val onDestinationClick: (Destination) -> Unit,
    private val modifier: Modifier
) : (PagerScope, Int, Composer, Int) -> Unit {
    /**
     * Example: with count 3, page 7 gives index 1, so page 7 shows the second item. The incoming
     * changed value is not passed on, and every renderer receives 6 instead.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Pages repeat over the component's contents.
        val index = page % count
        // A missing item leaves the page empty. With count 5 but three contents, page 4 gives
        // index 4, getOrNull returns null and nothing is drawn. A null entry is skipped the same
        // way.
        if (component.contents.getOrNull(index) != null) {
            // Each branch casts the item with as, which throws ClassCastException if the item is
            // not the content class matching the component type. Null and any other subtype draw
            // nothing.
            when (component) {
                is Banner ->
                    renderBanner(
                        component.attributes,
                        component.contents[index] as BannerContent,
                        onDestinationClick,
                        modifier.fillMaxWidth(),
                        composer,
                        6
                    )

                is Card ->
                    app.searchbar.Card(
                        component.attributes,
                        component.contents[index] as CardContent,
                        onDestinationClick,
                        modifier.fillMaxWidth(),
                        composer,
                        6
                    )

                is Text ->
                    app.searchbar.renderText(
                        component.attributes,
                        component.contents[index] as TextContent,
                        onDestinationClick,
                        modifier.fillMaxWidth(),
                        composer,
                        6
                    )

                is ListItem ->
                    renderListItem(
                        component.attributes,
                        component.contents[index] as ListItemContent,
                        onDestinationClick,
                        modifier.fillMaxWidth(),
                        composer,
                        6
                    )

                is SearchBar ->
                    renderSearchBar(
                        component.attributes,
                        component.contents[index] as SearchBarContent,
                        onDestinationClick,
                        modifier.fillMaxWidth(),
                        composer,
                        6
                    )

                is Null -> {}

                else -> {}
            }
        }
    }
}
