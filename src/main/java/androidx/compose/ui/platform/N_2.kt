package androidx.compose.ui.platform

/** Component callbacks that compose-ui registers with the application context. */
typealias N_2 = android.content.ComponentCallbacks2
