/*
 * Shows the account-suspension screen in a ComposeView built by the fragment. The composition gets
 * a DeleteAccountViewModel through viewModelFactory for this fragment, collects its uiState in a
 * LaunchedEffect, and draws DeleteAccountScreenHost inside a Scaffold. A Success state starts
 * TemplateActivity, while Form leaves the screen as it is.
 */
package sc.stamp.briralix.template.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import component.Scaffold
import sc.stamp.briralix.template.ui.TemplateActivity
import viewmodel.viewModelFactory

/**
 * アカウント停止画面のフラグメントです。
 */
public class DeleteAccountFragment : Fragment() {

    /**
     * @see [androidx.fragment.app.Fragment.onCreateView]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
        // does not outlive the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val host = this@DeleteAccountFragment
            val viewModel: DeleteAccountViewModel = viewModel(factory = viewModelFactory(host))
            // Keyed on Unit, the collection starts once when this enters composition, survives
            // recompositions, and is cancelled when the composition is disposed.
            LaunchedEffect(Unit) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is DeleteAccountUiState.Form -> Unit

                        // アカウント停止完了時
                        is DeleteAccountUiState.Success -> startActivity(
                            Intent(requireContext(), TemplateActivity::class.java).apply {
                                // With CLEAR_TOP, an existing TemplateActivity in the task is
                                // brought forward and the activities above it are finished.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                        )
                    }
                }
            }
            Scaffold(null, false, false, null) {
                DeleteAccountScreenHost(viewModel, host)
            }
        }
    }
}
