/*
 * A function object that, when invoked with a composer, calls ShopComposables.ShopDetailContent
 * again with the captured shop, callbacks and modifier. It ignores the changed value it receives
 * and passes J.l1_2.b applied to the stored bits with the lowest bit set.
 */
package app.shop.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.Shop

class ShopScreenDeferred(
    private val screen: ShopComposables,
    private val shop: Shop,
    private val onCoordinates: Function3<Double, Double, String, Unit>,
    private val onTitleClick: Function1<String, Unit>,
    private val onLinkClick: Function1<String, Unit>,
    private val onMapClick: Function1<String, Unit>,
    private val modifier: Modifier,
    private val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        val changed2 = J.l1_2.b(changedBits or 1)
        screen.ShopDetailContent(
            shop, onCoordinates, onTitleClick, onLinkClick, onMapClick, modifier, composer, changed2
        )
        return Unit
    }
}
