package t0

import androidx.compose.ui.semantics.LiveRegionMode

/** The polite live-region mode: changes are announced once the screen reader is idle. */
fun g_2(): LiveRegionMode = LiveRegionMode.Polite
