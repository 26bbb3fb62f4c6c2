package app.events

import app.home.ItemFactory
import app.home.NamedItemGroup
import com.xwray.groupie.Item

/**
 * Tags [item] with its kind, the class of [factory], under the name the home's spacing
 * decorations ([NamedItemGroup]) look up, so they space the kinds they were given.
 */
fun putEventTarget(item: Item<*>, factory: ItemFactory) {
    item.extras[NamedItemGroup.Marker::class.java.name] = factory::class.java.name
}
