/*
 * Shows the social plus profile registration screen as Compose content inside a Fragment. It uses
 * a view model obtained through viewModels with a factory from ViewModelFactories. The view is a
 * ComposeView wrapped in AppTheme that invokes the host object with this fragment.
 * ProfileSavedListener declares the callback that SocialPlusProfileRegisterActivity implements to
 * finish with RESULT_OK.
 */
package sc.stamp.briralix.template.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import factory.ViewModelFactories
import theme.AppTheme

/**
 * ソーシャルプラスのプロフィール登録で使用するフラグメント
 */
class SocialPlusProfileRegisterFragment : Fragment() {

    /**
     * viewModels creates the instance lazily on first access and scopes it to this fragment, so it
     * survives configuration changes.
     */
    val viewModel: SocialPlusAccountViewModel by viewModels(
        factoryProducer = { ViewModelFactories.create(this) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            AppTheme(null, false, false, null) {
                SocialPlusProfileRegisterHost(this@SocialPlusProfileRegisterFragment)()
            }
        }
        return composeView
    }

    /**
     * プロフィール登録リスナー
     */
    interface ProfileSavedListener {

        /**
         * 登録時のコールバック.
         */
        fun onProfileSaved()
    }
}
