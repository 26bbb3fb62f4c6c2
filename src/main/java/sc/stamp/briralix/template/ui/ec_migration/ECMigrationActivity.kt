package sc.stamp.briralix.template.ui.ec_migration

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import app.account.compose.AuthMode
import app.ui.binding.ToolbarLayoutBinding
import sc.stamp.briralix.R
import sc.stamp.briralix.template.ui.account.AuthActivity
import theme.AppTheme
import viewmodel.ViewModelFactory

/**
 * The EC migration screen: the shop moved to a Stores EC online store, so the member is asked to
 * sign up or sign in there, with the point card and its code (which the copy button copies) kept
 * in view. MultiActionLambda kind 10 opens it from TemplateActivity as the only screen of its
 * task; no file says when the main screen would, so nothing constructs that kind.
 */
class ECMigrationActivity : AppCompatActivity() {

    private val viewModel: ECMigrationViewModel by viewModels { ViewModelFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarLayoutBinding>(this, R.layout.ec_migration_activity)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.title_ec_migration)
        binding.root.findViewById<ComposeView>(R.id.composeView).setContent {
            AppTheme(null, false, false, null) {
                val state = viewModel.uiState.collectAsState()
                EcMigrationScreen(state.value, ::signUp, ::signIn, ::copyCode).Content(Modifier, currentComposer, 0)
            }
        }
    }

    private fun signUp() = AuthActivity.start(this, AuthMode.REGISTER)

    private fun signIn() = AuthActivity.start(this, AuthMode.LOGIN)

    /** Copies the card's [code] to the clipboard and says so. */
    private fun copyCode(code: String) {
        val clipboard = getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.profile_register_title), code))
        Toast.makeText(this, R.string.barcode_copied, Toast.LENGTH_SHORT).show()
    }
}
