package sc.stamp.briralix.data.type

/** How a home screen shows the member card: as a barcode, or not at all. */
enum class OriginalHomeCardType { BARCODE, NONE }
