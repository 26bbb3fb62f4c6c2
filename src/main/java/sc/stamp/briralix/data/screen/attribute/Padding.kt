package sc.stamp.briralix.data.screen.attribute

/** Inner spacing of a container, in dp for each side. */
data class Padding(
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
    val left: Float = 0f,
)
