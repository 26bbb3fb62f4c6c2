/*
 * Compose pieces of the point card screen: two one-row chips and a column of rank-up details,
 * drawn straight from a PointCard or its Rank without state of their own. All three share 15 by 12
 * dp padding so their edges line up. Quantities go through currentRankQuantity, and labels and
 * units come from string resources, so wording changes belong there.
 */
package prirelio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import format.currentRankQuantity
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.template.R
import theme.LocalAppTypography
import util.formatDate

/** The rank chip of the card screen: the logo and the member's current rank name. */
@Composable
fun RankChipContent(pointCard: PointCard) {
    // Vertical centring keeps the logo and the differently sized texts on one midline.
    Row(Modifier.padding(horizontal = 15.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        HomeMetaBanner.Logo()
        Spacer(Modifier.size(6.dp))
        // A card without a rank shows a dash rather than an empty slot.
        Text(text = pointCard.rank?.name ?: "-", style = LocalAppTypography.current.emphasis)
        // The weighted spacer takes all leftover width, pushing the description label to the row's
        // right edge.
        Spacer(Modifier.weight(1f))
        Text(text = stringResource(R.string.title_rank_description), fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

/** The point chip: the points held, with their unit. */
@Composable
fun PointChipContent(pointCard: PointCard) {
    Row(Modifier.padding(horizontal = 15.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.text_points_acquired_of), fontSize = 10.sp, fontWeight = FontWeight.Bold)
        // Takes the leftover width so the count and its unit sit together at the right end.
        Spacer(Modifier.weight(1f))
        Text(text = pointCard.point.currentRankQuantity(), style = LocalAppTypography.current.valueTextStyle)
        Spacer(Modifier.size(5.dp))
        Text(text = stringResource(R.string.rank_up_points_unit), fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The rank details: by when the next rank must be reached, and each condition still needed for
 * it (only those the rank shows). Nothing below the date once the top rank is reached.
 */
@Composable
fun RankDetailContent(rank: PointCard.Rank) {
    Column(Modifier.padding(horizontal = 15.dp, vertical = 12.dp)) {
        val expiresAt = rank.rankupExpiresAt
        // No deadline means no date line; the conditions below still show.
        if (expiresAt != null) {
            Text(
                text = stringResource(R.string.rank_up_expires_format, formatDate("yyyy.MM.dd", expiresAt)),
                fontSize = 10.sp,
            )
        }
        // At the top rank there is no next rank, so the condition lines are skipped entirely.
        if (!rank.isReachToTopRank) {
            // The title and the next rank's name are joined with one space; a missing name shows
            // as a dash.
            Text(text = stringResource(R.string.rank_up_conditions_title) + " " + (rank.newNextRank ?: "-"), fontSize = 10.sp)
            // Each condition row appears only when its display flag is set, so a rank may show any
            // subset, from none to all four.
            if (rank.isDisplayNecessaryPointsToRankup) HomeMetaBanner.InfoText(
                stringResource(R.string.rank_up_points), rank.necessaryPointsToRankup.currentRankQuantity(), stringResource(R.string.rank_up_points_unit),
            )
            if (rank.isDisplayNecessaryPurchasedAmountToRankup) HomeMetaBanner.InfoText(
                stringResource(R.string.rank_up_purchased_amount), rank.necessaryPurchasedAmountToRankup.currentRankQuantity(), stringResource(R.string.rank_up_purchased_amount_unit),
            )
            if (rank.isDisplayNecessaryPurchasedCountToRankup) HomeMetaBanner.InfoText(
                stringResource(R.string.rank_up_purchased_count), rank.necessaryPurchasedCountToRankup.currentRankQuantity(), stringResource(R.string.rank_up_purchased_count_unit),
            )
            if (rank.isDisplayNecessaryVisitedCountToRankup) HomeMetaBanner.InfoText(
                stringResource(R.string.rank_up_visited_count), rank.necessaryVisitedCountToRankup.currentRankQuantity(), stringResource(R.string.rank_up_visited_count_unit),
            )
        }
    }
}
