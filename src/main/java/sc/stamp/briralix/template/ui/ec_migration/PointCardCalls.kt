package sc.stamp.briralix.template.ui.ec_migration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.PointCardView
import sc.stamp.briralix.data.PointCard

/**
 * The compiled-form call of [PointCardView.PointCardView] that [MigrationScreen] makes: runs the
 * card composable in [composer]'s composition. The changed flags only let the callee skip, so the
 * card is always composed afresh.
 */
fun PointCardView.renderPointCard(
    pointCard: PointCard,
    onClickCopyButton: (String) -> Unit,
    modifier: Modifier,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val content: @Composable () -> Unit = { PointCardView(pointCard, onClickCopyButton, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
