package sc.stamp.briralix.data

import java.util.Date

/** The member card: the code shown as a barcode, the points held and the member's rank. */
data class PointCard(
    val name: String = "",
    val code: String = "",
    val point: Int = 0,
    val imageUrl: String? = null,
    val expiresAt: Date? = null,
    val isBarcodeVisible: Boolean = true,
    val isRankVisible: Boolean = false,
    val rank: Rank? = null,
) {
    /** The member's rank and what is still needed to reach the next one. */
    data class Rank(
        val name: String? = null,
        val newRank: String? = null,
        val newNextRank: String? = null,
        val rankupExpiresAt: Date? = null,
        val isReachToTopRank: Boolean = false,
        val necessaryPointsToRankup: Int? = null,
        val necessaryPurchasedAmountToRankup: Int? = null,
        val necessaryPurchasedCountToRankup: Int? = null,
        val necessaryVisitedCountToRankup: Int? = null,
        /** What the rank means, shown in the rank modal; empty when the app has none. */
        val description: String? = null,
    ) {
        val isDisplayNecessaryPointsToRankup get() = necessaryPointsToRankup != null
        val isDisplayNecessaryPurchasedAmountToRankup get() = necessaryPurchasedAmountToRankup != null
        val isDisplayNecessaryPurchasedCountToRankup get() = necessaryPurchasedCountToRankup != null
        val isDisplayNecessaryVisitedCountToRankup get() = necessaryVisitedCountToRankup != null
    }
}
