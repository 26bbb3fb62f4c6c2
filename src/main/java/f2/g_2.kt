package f2

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader

/** Builds coil image loaders: `g_2.a_2(context)` starts one, [a_2.d] adds components. */
object g_2 {
    /** A loader builder for [context]. */
    @JvmStatic
    fun a_2(context: Context) = a_2(context, null)

    /** The settings of a new [ImageLoader]: its components ([d]); [a] builds it. */
    class a_2(private val context: Context, @JvmField var d: ComponentRegistry?) {
        /** The loader, with the library defaults plus the components in [d]. */
        fun a(): ImageLoader = ImageLoader.Builder(context)
            .apply { d?.let { components(it) } }
            .build()
    }
}
