package x

/**
 * The main axis of a row or column layout (foundation's LayoutOrientation, internal there): the
 * app's constraint helpers swap width and height by it.
 */
enum class h0_2 {
    Horizontal,
    Vertical,
}
