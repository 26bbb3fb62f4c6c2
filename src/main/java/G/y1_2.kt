package G

import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** Material's Scaffold (ScaffoldKt) in compiled form. */
object y1_2 {
    /**
     * `Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
     * drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
     * drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content)`; bits of
     * [default] leave arguments to the library.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float,
        drawerBackgroundColor: Any?, drawerContentColor: Any?, drawerScrimColor: Any?, backgroundColor: Any?,
        contentColor: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        CompiledCall.call(
            "androidx.compose.material.ScaffoldKt", "Scaffold", Modifier::class.java,
            modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
            isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation,
            CompiledCall.colorBits(drawerBackgroundColor), CompiledCall.colorBits(drawerContentColor),
            CompiledCall.colorBits(drawerScrimColor), CompiledCall.colorBits(backgroundColor),
            CompiledCall.colorBits(contentColor), content, composer, changed, changed1, default,
        )
    }

    /** `rememberScaffoldState()` with the default drawer and snackbar host states. */
    @JvmStatic
    fun c(composer: Composer): ScaffoldState = CompiledCall.run(composer, 0) { rememberScaffoldState() }
}
