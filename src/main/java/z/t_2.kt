package z

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import factories.viewModelFactory

/** The view-model factory a fragment's `viewModels()` uses; the app's one factory. */
object t_2 {
    @JvmStatic
    fun d(fragment: Fragment): ViewModelProvider.Factory = viewModelFactory(fragment)
}
