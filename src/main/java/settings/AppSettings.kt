package settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * App-wide display settings that screens read while composing. [current] gives the settings in
 * force; their [Snapshot.theme] is snapshot state, so screens that provide it recompose when the
 * theme changes. The theme is held untyped, like `theming.LocalAppTheme` that it is provided to;
 * null means the app's default theme.
 */
class AppSettings private constructor() {

    /** One set of settings values. */
    class Snapshot(val theme: MutableState<Any?> = mutableStateOf(null))

    private val snapshot = Snapshot()

    /** The settings in force. */
    fun current(): Snapshot = snapshot

    companion object {
        /** The one settings holder of the app process. */
        @JvmStatic
        val instance: AppSettings = AppSettings()
    }
}

/** The settings in force for a screen's content; the coupon detail provides its view model's. */
val LocalAppSettings = staticCompositionLocalOf { AppSettings.instance.current() }
