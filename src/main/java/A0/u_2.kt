package A0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** String resources read in compiled-form code, and the card-code formatting shown beside them. */
object u_2 {
    /** The string resource [id]. */
    @JvmStatic
    fun x(id: Int, composer: Composer): String {
        val call: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> String)(composer, 0)
    }

    /** The string resource [id] formatted with [formatArgs]. */
    @JvmStatic
    fun y(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        val call: @Composable () -> String = { stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> String)(composer, 0)
    }

    /**
     * A membership card code for display: its characters in groups of four, separated by spaces
     * ("1234567890123456" becomes "1234 5678 9012 3456"), so it can be read out and typed in.
     */
    @JvmStatic
    fun B(code: String): String = code.filterNot { it.isWhitespace() }.chunked(4).joinToString(" ")
}
