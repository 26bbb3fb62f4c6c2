/*
 * Reads the rank description from a loaded point card and, when one is present, passes it to
 * onShowRank together with a title string.
 */
package app.barcode.card

import android.content.Context
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.Data

class DescriptionExtractor(
    val context: Context,
    val onShowRank: (String, String) -> Unit,
) : (Data<PointCard>) -> Unit {
    override fun invoke(
        it: Data<PointCard>,
    ) {
        // The title is resolved on every call, even when no description follows.
        val title = context.getString(2131886571)
        // A null rank, a null description or an empty description skips the callback entirely.
        it
            .attributes
            .rank
            ?.description
            ?.takeIf { description -> description.isNotEmpty() }
            ?.let { description ->
                onShowRank(
                    title,
                    description,
                )
            }
    }
}
