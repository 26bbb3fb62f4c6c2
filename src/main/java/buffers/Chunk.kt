package buffers

import java.nio.ByteBuffer

/** One buffer of a packet's chain of bytes; [next] is the chunk written after it. */
class Chunk(capacity: Int) {
    @JvmField val buffer: ByteBuffer = ByteBuffer.allocate(capacity)
    @JvmField var next: Chunk? = null
}
