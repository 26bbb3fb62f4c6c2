package h2

import coil.decode.Decoder
import coil.decode.SvgDecoder

/** The SVG decoder of coil, which image blocks add so that SVG image URLs draw too. */
object p_2 {
    /** A factory of SVG decoders. */
    @JvmStatic
    fun a_2(): Decoder.Factory = SvgDecoder.Factory()
}
