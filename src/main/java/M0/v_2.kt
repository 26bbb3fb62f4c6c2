package M0

/** The settings of a compose dialog. */
typealias v_2 = androidx.compose.ui.window.DialogProperties
