package sc.stamp.briralix.data.screen.attribute

/** A shadow drawn under a container: offsets, blur and spread in dp, and its colour. */
data class DropShadow(
    val color: ColorCode = ColorCode("#33000000"),
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val blurRadius: Float = 0f,
    val spread: Float = 0f,
)
