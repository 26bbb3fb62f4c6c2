package bytes

/** Formats bytes as text, e.g. to build the hex form of a digest. */
object ByteFormatter {
    /** The byte as two lower-case hex digits: 44 gives "2c", -1 gives "ff". */
    @JvmStatic
    fun format(value: Byte): String = "%02x".format(value.toInt() and 0xff)
}
