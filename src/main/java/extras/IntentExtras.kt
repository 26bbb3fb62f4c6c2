package extras

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** Intent extras read the same way on every API level. */
object IntentExtras {
    /** The parcelable extra under [key], or null. */
    @JvmStatic
    fun getParcelable(intent: Intent, key: String): Parcelable? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(key, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(key)
        }

}
