package sc.stamp.briralix.template.ui.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sc.stamp.briralix.template.R

/**
 * Copies a profile value the member picked (the member number) to the clipboard and confirms it
 * in the scaffold's snackbar.
 */
class OptionSelectedAction(
    private val scope: CoroutineScope,
    private val fragment: AccountFragment,
    private val scaffoldState: ScaffoldState,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(fragment.getString(R.string.profile_register_title), text))
        scope.launch { scaffoldState.snackbarHostState.showSnackbar(fragment.getString(R.string.copied)) }
    }
}
