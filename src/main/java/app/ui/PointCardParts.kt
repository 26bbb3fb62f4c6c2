package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.memory.MemoryCache
import sc.stamp.briralix.data.PointCard

/** The face of the card at the top of [PointCardView] (see [PointCardImage]). */
@Composable
fun PointCardHeader(context: Context, card: PointCard) = PointCardImage(context, card)

/** The code under the barcode with its copy action, which hands the code to [onClickCopyButton]. */
@Composable
fun ConstraintLayoutScope.PointCardCode(card: PointCard, onClickCopyButton: (String) -> Unit) =
    PointCardHeader(card) { onClickCopyButton(it.code) }

/** The memory cache of the barcode image loader: a quarter of the app's memory, as Coil's default. */
class MemoryCacheProvider(private val context: Context) : () -> MemoryCache {
    override fun invoke(): MemoryCache = MemoryCache.Builder(context).maxSizePercent(0.25).build()
}

/** What shows while the barcode is drawn: the light grey placeholder. */
internal val BarcodePlaceholder: () -> Any? = { null }
