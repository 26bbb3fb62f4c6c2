/*
 * Builds the composable body of a rank card from a PointCard.Rank. It shows an optional row with a
 * formatted deadline and the new rank. Unless the top rank is reached, it then shows the next rank
 * and one condition row for each requirement the rank marks for display. Each condition row goes
 * through PointCardScreen.RankConditionRow with a label, a quantity formatted by
 * currentRankQuantity and a trailing resource string. A missing quantity shows as a dash rather
 * than hiding the row.
 */
package app.barcode.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import format.currentRankQuantity
import sc.stamp.briralix.data.PointCard
import theme.LocalAppTypography
import util.string

/**
 * Returns a lambda instead of composing directly, so the caller chooses where it is placed. The
 * rank is captured when the lambda is built.
 */
internal fun RankCardContent(rank: PointCard.Rank): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 16.dp),
    ) {
        // The deadline row needs both rankupExpiresAt and newRank. If either is null the whole row
        // is left out, while the section below still renders.
        if (rank.rankupExpiresAt != null && rank.newRank != null) {
            Row {
                // The expiry value is passed with the yyyy.MM.dd pattern to string, and the result
                // fills the resource string's format argument.
                val formattedDate =
                    stringResource(
                        2131886281,
                        string("yyyy.MM.dd", rank.rankupExpiresAt),
                    )
                Text(
                    text = formattedDate,
                    style = LocalAppTypography.current.body,
                )
                // The weighted spacer takes the free width, pushing the new rank to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = rank.newRank,
                    style = LocalAppTypography.current.body,
                )
            }
        }
        // At the top rank nothing below is drawn, so the next rank and all four condition rows
        // disappear together.
        if (!rank.isReachToTopRank) {
            Spacer(
                modifier = Modifier.height(10.dp),
            )
            Row {
                Text(
                    text = stringResource(2131886280),
                    style = LocalAppTypography.current.body,
                )
                Spacer(modifier = Modifier.weight(1f))
                // A null newNextRank shows as a dash.
                Text(
                    text = rank.newNextRank ?: "-",
                    style = LocalAppTypography.current.emphasis,
                )
            }
            Spacer(
                modifier = Modifier.height(10.dp),
            )
            // Each of the four conditions is gated only by its own display flag, so any
            // combination can appear, including none. When a flag is set but its value is null,
            // the row still shows with a dash.
            if (rank.isDisplayNecessaryPointsToRankup) {
                PointCardScreen.RankConditionRow(
                    stringResource(2131886272),
                    rank.necessaryPointsToRankup?.currentRankQuantity() ?: "-",
                    stringResource(2131886273),
                )
            }
            if (rank.isDisplayNecessaryPurchasedAmountToRankup) {
                PointCardScreen.RankConditionRow(
                    stringResource(2131886274),
                    rank
                        .necessaryPurchasedAmountToRankup
                        ?.currentRankQuantity() ?: "-",
                    stringResource(2131886275),
                )
            }
            if (rank.isDisplayNecessaryVisitedCountToRankup) {
                PointCardScreen.RankConditionRow(
                    stringResource(2131886278),
                    rank.necessaryVisitedCountToRankup?.currentRankQuantity() ?: "-",
                    stringResource(2131886279),
                )
            }
            if (rank.isDisplayNecessaryPurchasedCountToRankup) {
                PointCardScreen.RankConditionRow(
                    stringResource(2131886276),
                    rank.necessaryPurchasedCountToRankup?.currentRankQuantity() ?: "-",
                    stringResource(2131886277),
                )
            }
        }
    }
}
