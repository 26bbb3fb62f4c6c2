package sc.stamp.briralix.data.screen

import com.google.gson.Gson
import com.google.gson.JsonObject
import sc.stamp.briralix.data.screen.component.Banner
import sc.stamp.briralix.data.screen.component.Card
import sc.stamp.briralix.data.screen.component.Component
import sc.stamp.briralix.data.screen.component.ListItem
import sc.stamp.briralix.data.screen.component.Null
import sc.stamp.briralix.data.screen.component.SearchBar
import sc.stamp.briralix.data.screen.component.Text
import sc.stamp.briralix.data.screen.layout.CarouselLayout
import sc.stamp.briralix.data.screen.layout.Layout
import sc.stamp.briralix.data.screen.layout.VerticalGridLayout

/**
 * A server-defined screen of a shop card: its [title] and its [sections] from top to bottom.
 */
data class Screen(
    val title: String,
    val sections: List<Section>,
) {
    /** One band of the screen: a component and the layout that places its contents. */
    data class Section(val layout: Layout, val component: Component)

    companion object {
        /**
         * Reads the screen JSON that `GET shop_cards/{id}/screen` answers with:
         * `{"title", "sections": [{"layout": {"type", "attributes"}, "component": {"type",
         * "attributes", "contents"}}]}`. Layout types are `carousel` and `vertical_grid`,
         * component types `banner`, `card`, `text`, `list_item` and `search_bar`; a section of
         * an unknown layout is dropped, a component of an unknown type becomes [Null].
         */
        fun from(json: JsonObject, gson: Gson = Gson()): Screen {
            val sections = json.getAsJsonArray("sections")?.mapNotNull { element ->
                val section = element.asJsonObject
                val layoutJson = section.getAsJsonObject("layout") ?: return@mapNotNull null
                val layout: Layout = when (layoutJson.get("type")?.asString) {
                    "carousel" -> gson.fromJson(layoutJson, CarouselLayout::class.java)
                    "vertical_grid" -> gson.fromJson(layoutJson, VerticalGridLayout::class.java)
                    else -> return@mapNotNull null
                }
                val componentJson = section.getAsJsonObject("component")
                val component: Component = when (componentJson?.get("type")?.asString) {
                    "banner" -> gson.fromJson(componentJson, Banner::class.java)
                    "card" -> gson.fromJson(componentJson, Card::class.java)
                    "text" -> gson.fromJson(componentJson, Text::class.java)
                    "list_item" -> gson.fromJson(componentJson, ListItem::class.java)
                    "search_bar" -> gson.fromJson(componentJson, SearchBar::class.java)
                    else -> Null
                }
                Section(layout, component)
            }.orEmpty()
            return Screen(json.get("title")?.asString.orEmpty(), sections)
        }
    }
}
