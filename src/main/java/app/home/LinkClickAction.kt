/*
 * Ties one link to a click callback, so a tap calls onClick with that link.
 */
package app.home

import sc.stamp.briralix.data.OriginalHomeMeta

class LinkClickAction(
    val onClick: (OriginalHomeMeta.BrandGroup.Link) -> Unit,
    val link: OriginalHomeMeta.BrandGroup.Link,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(link)
    }
}
