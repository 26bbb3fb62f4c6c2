package sc.stamp.briralix.data

/** The result of a QR check-in, shown to the user as a dialog. */
data class Checkin(val title: String, val detail: String?) : java.io.Serializable
