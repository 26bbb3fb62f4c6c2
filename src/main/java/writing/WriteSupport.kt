package writing

import buffers.Chunk
import packets.PacketBuilder

/** Writing into a [PacketBuilder]. */
object WriteSupport {
    /**
     * The chunk to write next with room for [minSize] bytes: the tail if it has the room, else a
     * new one. [current] is the chunk just written, whose bytes are recorded first.
     */
    @JvmStatic
    fun prepareWriteHead(builder: PacketBuilder, minSize: Int, current: Chunk?): Chunk {
        if (current != null) builder.afterWrite()
        val tail = builder.tail
        return if (tail != null && tail.buffer.remaining() >= minSize) tail else builder.appendNew(minSize)
    }
}
