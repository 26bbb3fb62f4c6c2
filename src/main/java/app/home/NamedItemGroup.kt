/*
 * A SpacingDecoration keyed by Marker's class name, carrying count, hasDefault and depth.
 */
package app.home

class NamedItemGroup(
    itemFactories: Array<ItemFactory>,
    val count: Int,
    val hasDefault: Boolean = true,
    val depth: Int = 0,
) : SpacingDecoration(
    Marker::class.java.name,
    itemFactories,
) {
    class Marker
}
