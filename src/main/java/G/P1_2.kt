package G

import androidx.compose.material.SnackbarData

/** Accessibility action of a snackbar (kind 0): dismisses [data] and reports it handled. */
class P1_2(@JvmField val kind: Int, @JvmField val data: SnackbarData) : () -> Boolean {
    override fun invoke(): Boolean {
        check(kind == 0) { "unknown kind $kind" }
        data.dismiss()
        return true
    }
}
