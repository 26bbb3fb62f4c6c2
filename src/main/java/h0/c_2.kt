package h0

import android.content.Intent
import android.os.Build
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.CompiledCall
import java.io.Serializable

/**
 * Static helpers that R8 merged into one class: colours from ARGB values (packed as compiled
 * code passes colours), the pull-refresh state, text-field colours and an Intent extra reader.
 */
object c_2 {
    /** The packed colour for a 0xAARRGGBB value. */
    @JvmStatic
    fun h(argb: Long): Long = Color(argb).value.toLong()

    /** The packed colour for an Android colour int. */
    @JvmStatic
    fun f(argb: Int): Long = Color(argb).value.toLong()

    /** `rememberPullRefreshState(refreshing, onRefresh)` with the library's thresholds. */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun K(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): H.p_2 =
        H.p_2(CompiledCall.run(composer, 0) { rememberPullRefreshState(refreshing, onRefresh) })

    /** `TextFieldDefaults.textFieldColors()`; the two values are placeholders that [mask] defaults. */
    @JvmStatic
    fun q(textColor: Long, backgroundColor: Long, composer: Composer, mask: Int): TextFieldColors =
        CompiledCall.run(composer, 0) {
            TextFieldDefaults.textFieldColors(
                textColor = if (mask and 1 != 0) TextFieldDefaults.textFieldColors().textColor(true).value else Color(textColor.toULong()),
                backgroundColor = if (mask and 2 != 0) TextFieldDefaults.textFieldColors().backgroundColor(true).value else Color(backgroundColor.toULong()),
            )
        }

    /** The Parcelable or Serializable extra [name] of [intent], or null. */
    @JvmStatic
    fun A(intent: Intent?, name: String): Any? {
        if (intent == null) return null
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra<android.os.Parcelable>(name)
            ?: if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(name, Serializable::class.java)
            else intent.getSerializableExtra(name)
    }
}
