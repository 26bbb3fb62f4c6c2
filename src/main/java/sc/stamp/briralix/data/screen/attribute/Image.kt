package sc.stamp.briralix.data.screen.attribute

/**
 * How an image is drawn: [size] is its width-to-height ratio (the renderer gives it
 * `aspectRatio`), clipped to [cornerRadius] dp and framed by an optional [border].
 */
data class Image(
    val size: Float = 1f,
    val cornerRadius: Float = 0f,
    val border: Border? = null,
)
