package sc.stamp.briralix.data

import java.util.Date

/** One change of the member's points (earned or spent). */
data class PointTransaction(
    val description: String,
    val points: Int,
    val occurredAt: Date,
) {
    /** The change as shown in the list: a sign, then the amount ("+100", "-50"). */
    val pointsAsString: String
        get() = if (points > 0) "+$points" else points.toString()
}
