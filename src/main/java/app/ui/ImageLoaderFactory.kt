/*
 * Builds Coil's image disk cache, capped at 2 percent of the disk space of its directory.
 */
package app.ui

import android.content.Context
import coil.disk.DiskCache
import okio.Path.Companion.toOkioPath

fun createDiskCache(context: Context): DiskCache {
    val cacheDir = context.cacheDir
    return DiskCache.Builder()
        .directory(f7.a_2.G(cacheDir).toOkioPath())
        .maxSizePercent(0.02)
        .build()
}
