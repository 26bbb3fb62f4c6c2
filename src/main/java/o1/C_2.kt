package o1

import android.view.View
import androidx.core.view.ViewCompat

/** ViewCompat calls of the list item code. */
object C_2 {
    object d_2 {
        /** Sets how [view] takes part in accessibility (0 = decided by the system). */
        @JvmStatic
        fun s(view: View, mode: Int) = ViewCompat.setImportantForAccessibility(view, mode)
    }
}
