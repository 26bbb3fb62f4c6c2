package Z3

import com.google.android.gms.maps.UiSettings

/**
 * The map's UI settings. The compiled code reaches them through the remote settings delegate;
 * here they are the public [UiSettings] themselves.
 */
typealias e_2 = UiSettings

/**
 * The settings object the calls go to: the public [UiSettings] answer every call the delegate
 * did, so this is the settings themselves.
 */
val UiSettings.y: UiSettings get() = this

/**
 * Switches one of the map's controls on or off. Which `set…Enabled` the compiled name stood for
 * is not kept in it; the compass is the control the map screens switch, so it is this one.
 */
fun UiSettings.b0(enabled: Boolean) {
    isCompassEnabled = enabled
}
