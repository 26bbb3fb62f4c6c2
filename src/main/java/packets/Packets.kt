package packets

import buffers.Chunk

/** Bytes written into a chain of chunks: [head] starts the chain, [size] bytes in all. */
class Packet(@JvmField val head: Chunk?, @JvmField val size: Int, @JvmField val pool: Any?) {
    /** The bytes, in order. */
    fun readBytes(): ByteArray {
        val out = java.io.ByteArrayOutputStream(size)
        generateSequence(head) { it.next }.forEach { out.write(it.buffer.array(), 0, it.buffer.position()) }
        return out.toByteArray()
    }

    companion object {
        /** The packet without bytes. */
        @JvmField
        val EMPTY = Packet(null, 0, null)
    }
}

/**
 * Builds a [Packet]: writers take the tail chunk (writing.WriteSupport.prepareWriteHead), write
 * into it and call [afterWrite]. [chainedSize] counts the bytes of the chunks before the tail;
 * [pool] is where chunks would be recycled (none: they are left to the collector).
 */
class PacketBuilder(@JvmField val pool: Any?) {
    @JvmField var chainedSize = 0
    @JvmField var tailPosition = 0
    @JvmField var tailInitialPosition = 0
    private var head: Chunk? = null

    /** The chunk written last. */
    var tail: Chunk? = null
        private set

    /** Records how far the tail chunk is written. */
    fun afterWrite() {
        tailPosition = tail?.buffer?.position() ?: 0
    }

    /** Chains a new tail chunk with room for at least [minSize] bytes. */
    fun appendNew(minSize: Int): Chunk {
        afterWrite()
        val chunk = Chunk(maxOf(minSize, 4096))
        tail?.let { chainedSize += tailPosition - tailInitialPosition; it.next = chunk } ?: run { head = chunk }
        tail = chunk
        tailPosition = 0
        tailInitialPosition = 0
        return chunk
    }

    /** Hands the chain over to the caller and leaves the builder empty. */
    fun detachHead(): Chunk? = head.also {
        head = null
        tail = null
        chainedSize = 0
        tailPosition = 0
        tailInitialPosition = 0
    }

    /** Drops what was written. */
    fun close() {
        detachHead()
    }
}
