package s7

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** Constraint links, offsets and launching an intent through a launcher. */
object H_2 {
    /**
     * Links [anchorable] to [anchor]: mask bit 2 leaves the margin at 0, bit 4 leaves the gone
     * margin at 0; a given margin is in dp.
     */
    @JvmStatic
    fun u(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Number, mask: Int) {
        val marginDp = if (mask and 2 != 0) 0.dp else margin.toFloat().dp
        anchorable.linkTo(anchor, marginDp, 0.dp)
    }

    /** The position ([x], [y]). */
    @JvmStatic
    fun a(x: Float, y: Float): Offset = Offset(x, y)

    /** Launches [intent] through [launcher], or starts it from [activity] when there is none. */
    @JvmStatic
    fun s(launcher: ActivityResultLauncher<Intent>?, activity: Activity, intent: Intent) {
        if (launcher != null) launcher.launch(intent) else activity.startActivity(intent)
    }
}
