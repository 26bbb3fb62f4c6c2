package sc.stamp.briralix.data.screen.attribute

/** A border around a container or image: its width in dp and its colour. */
data class Border(
    val width: Float = 0f,
    val color: ColorCode = ColorCode("#000000"),
)
