package charsets

import buffers.Chunk
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder

/** Encoding characters into [Chunk]s. */
object EncoderSupport {
    /** Encodes as much of [input] from [fromIndex] to [toIndex] as fits; returns the chars consumed. */
    @JvmStatic
    fun encodeChunk(encoder: CharsetEncoder, input: CharSequence, fromIndex: Int, toIndex: Int, chunk: Chunk): Int {
        val chars = CharBuffer.wrap(input, fromIndex, toIndex)
        val result = encoder.encode(chars, chunk.buffer, false)
        if (result.isError) result.throwException()
        return chars.position() - fromIndex
    }

    /** Writes the encoder's final bytes; false when [chunk] ran out of room and a new one is needed. */
    @JvmStatic
    fun encodeComplete(encoder: CharsetEncoder, chunk: Chunk): Boolean {
        var result = encoder.encode(CharBuffer.allocate(0), chunk.buffer, true)
        if (result.isUnderflow) result = encoder.flush(chunk.buffer)
        if (result.isError) result.throwException()
        return result.isUnderflow
    }
}
