/*
 * A function object that calls ShopComposables.ShopCard again with the captured shop, action and
 * modifier. It passes J.l1_2.b of the stored bits with the lowest bit set and ignores the incoming
 * changed value.
 */
package app.shop.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.Shop

class ShopScreenWithModifier(
    private val screen: ShopComposables,
    private val shop: Shop,
    private val onAction: Function0<Unit>,
    private val modifier: Modifier,
    private val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        val changed2 = J.l1_2.b(changedBits or 1)
        this.screen.ShopCard(this.shop, this.onAction, this.modifier, composer, changed2)
        return Unit
    }
}
