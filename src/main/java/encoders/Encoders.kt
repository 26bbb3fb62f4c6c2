package encoders

import com.google.gson.GsonBuilder
import java.io.IOException
import java.io.Writer

/**
 * How a JSON data encoder writes values: encoders by class for objects and plain values, the
 * encoder for any other class, and whether null values are left out.
 */
class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean,
)

/**
 * Writes objects as JSON to [writer], field by field; null fields are written unless
 * [ignoreNullValues] leaves them out. The per-class encoders of the config are not consulted:
 * every object is written by its fields.
 */
class ObjectEncoder(
    @JvmField val writer: Writer,
    private val objectEncoders: Map<Class<*>, Any>,
    private val valueEncoders: Map<Class<*>, Any>,
    private val fallbackEncoder: Any?,
    private val ignoreNullValues: Boolean,
) {
    private val gson = GsonBuilder().apply { if (!ignoreNullValues) serializeNulls() }.create()

    @Throws(IOException::class)
    fun write(value: Any?) = writer.write(gson.toJson(value))

    @Throws(IOException::class)
    fun close() = writer.flush()
}
