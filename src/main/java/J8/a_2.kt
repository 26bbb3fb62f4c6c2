package J8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.pointtransaction.PointTransactionScreen

/** The point history fragment's content: the point history screen in the app theme. */
object a_2 {
    @JvmField
    val b_4: @Composable () -> Unit = {
        D.C0_2.a(null, false, false, null, Route)
    }

    /** [PointTransactionScreen.Route] as the compiled lambda the theme runs. */
    private val Route: (Composer, Int) -> Unit = run {
        val content: @Composable () -> Unit = { PointTransactionScreen.Route() }
        @Suppress("UNCHECKED_CAST")
        content as (Composer, Int) -> Unit
    }
}
