package viewmodel

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The view model factory for a composable screen, kept across recompositions. */
@Composable
fun rememberViewModelFactory(): ViewModelFactory {
    val application = LocalContext.current.applicationContext as Application
    return remember(application) { ViewModelFactory(application, null) }
}
