package f2

import coil.ComponentRegistry
import coil.decode.Decoder

/** Builds coil component registries: `b_2.a_2()` starts one, [a_2.e] takes decoders. */
object b_2 {
    /** An empty registry builder. */
    @JvmStatic
    fun a_2() = a_2(mutableListOf())

    /** The decoders of a new [ComponentRegistry] ([e]); [c] builds it. */
    class a_2(@JvmField val e: MutableList<Decoder.Factory>) {
        /** The registry holding the decoders in [e], in order. */
        fun c(): ComponentRegistry = ComponentRegistry.Builder()
            .apply { e.forEach { add(it) } }
            .build()
    }
}
