package compat

import android.content.Intent

/** Intent extras for Java callers, read as [h0.c_2.A] reads them (a Parcelable or a Serializable value). */
object IntentExtras {
    @JvmStatic
    fun getParcelableExtra(intent: Intent, name: String): Any? = h0.c_2.A(intent, name)
}
