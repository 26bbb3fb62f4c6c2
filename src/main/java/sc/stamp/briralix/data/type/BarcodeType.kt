package sc.stamp.briralix.data.type

/** Symbology of a member code drawn as a barcode. */
enum class BarcodeType { CODE128, QR_CODE, EAN13 }
