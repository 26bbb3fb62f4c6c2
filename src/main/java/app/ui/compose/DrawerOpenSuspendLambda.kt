package app.ui.compose

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope

// Closes the drawer.
fun DrawerOpenSuspendLambda(drawerController: DrawerState): suspend CoroutineScope.() -> Unit = {
    drawerController.close()
}
