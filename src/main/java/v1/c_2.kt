package v1

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/** The text binding adapter the generated bindings call for `android:text`. */
object c_2 {
    /** Sets [text] on [view] unless it already shows the same characters (keeps the cursor). */
    @JvmStatic
    fun a(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)
}
