package sc.stamp.briralix.data

/**
 * A shop on the map: where it is, and its distance from the user when a location was sent.
 * Serializable, so a tapped shop travels to its detail screen as a navigation argument.
 */
data class Shop(
    val name: String,
    val address: String? = null,
    val pictureUrl: String? = null,
    val url: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val distance: Double? = null,
) : java.io.Serializable {
    /** Distance in metres below 1 km ("850m"), else in km with one decimal ("2.3km"). */
    val displayDistance: String?
        get() = distance?.let { if (it < 1000) "${it.toInt()}m" else String.format("%.1fkm", it / 1000) }
}
