package app.shop.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.compose.invokeComposable
import coil.compose.AsyncImage
import sc.stamp.briralix.data.Shop

/**
 * The shop detail screen's composables in compiled form (the caller's composer and changed
 * flags): each opens a restart group and, on recomposition, is run again by its restart lambda
 * ([ShopScreenWithActions], [ShopScreenDeferred], [ShopScreenWithModifier]).
 */
object ShopComposables {

    /** The whole detail screen of [shop], scrolling; the callbacks are those of [ShopDetailContent]. */
    fun ShopDetail(
        shop: Shop,
        onCoordinates: (Double, Double, String) -> Unit,
        onTitleClick: (String) -> Unit,
        onLinkClick: (String) -> Unit,
        onMapClick: (String) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val group = composer.startRestartGroup(KEY_DETAIL)
        runIn(group) {
            Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                ShopDetailContent(shop, onCoordinates, onTitleClick, onLinkClick, onMapClick, Modifier.fillMaxWidth(), currentComposer, 0)
            }
        }
        group.endRestartGroup()?.updateScope(
            ShopScreenWithActions(this, shop, onCoordinates, onTitleClick, onLinkClick, onMapClick, modifier, changed),
        )
    }

    /**
     * The detail of [shop]: its card (a tap hands its name to [onTitleClick]), its address (a tap
     * hands it to [onMapClick]) with a map button that hands its coordinates and name to
     * [onCoordinates], and its web page (a tap hands the URL to [onLinkClick]).
     */
    fun ShopDetailContent(
        shop: Shop,
        onCoordinates: (Double, Double, String) -> Unit,
        onTitleClick: (String) -> Unit,
        onLinkClick: (String) -> Unit,
        onMapClick: (String) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val group = composer.startRestartGroup(KEY_CONTENT)
        runIn(group) {
            Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                ShopCard(shop, { onTitleClick(shop.name) }, Modifier.fillMaxWidth(), currentComposer, 0)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        shop.address.orEmpty(),
                        Modifier.weight(1f).clickable(enabled = shop.address != null) { shop.address?.let(onMapClick) },
                        style = MaterialTheme.typography.body2,
                    )
                    OutlinedButton(
                        onClick = { onCoordinates(shop.latitude, shop.longitude, shop.name) },
                        modifier = Modifier.padding(start = 8.dp),
                    ) { invokeComposable(ButtonContent, this, currentComposer, 0) }
                }
                shop.url?.let { url ->
                    Text(
                        url,
                        Modifier.clickable { onLinkClick(url) },
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.body2.copy(textDecoration = TextDecoration.Underline),
                    )
                }
            }
        }
        group.endRestartGroup()?.updateScope(
            ShopScreenDeferred(this, shop, onCoordinates, onTitleClick, onLinkClick, onMapClick, modifier, changed),
        )
    }

    /** [shop]'s card: its picture (when it has one), name and distance; a tap runs [onAction]. */
    fun ShopCard(shop: Shop, onAction: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(KEY_CARD)
        runIn(group) {
            Card(modifier.clickable(onClick = onAction), elevation = 2.dp) {
                Column {
                    shop.pictureUrl?.let {
                        AsyncImage(it, shop.name, Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
                    }
                    Column(Modifier.padding(12.dp)) {
                        Text(shop.name, style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold))
                        shop.displayDistance?.let { Text(it, style = MaterialTheme.typography.caption) }
                    }
                }
            }
        }
        group.endRestartGroup()?.updateScope(ShopScreenWithModifier(this, shop, onAction, modifier, changed))
    }

    /** Runs [content] inside the restart group just opened in [composer]. */
    private fun runIn(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    private const val KEY_DETAIL = 0x5d3a01
    private const val KEY_CONTENT = 0x5d3a02
    private const val KEY_CARD = 0x5d3a03
}
