package config

import android.content.Context
import android.os.Bundle
import app.storage.ManifestMetaData

/** The manifest's `<meta-data>` (see [ManifestMetaData]) as a Bundle, empty when it declares none. */
object AppMetaData {
    @JvmStatic
    fun from(context: Context): Bundle = ManifestMetaData.of(context).bundle() ?: Bundle.EMPTY
}
