@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package H

import androidx.compose.material.pullrefresh.PullRefreshState

/**
 * State of a pull-to-refresh gesture and its indicator: the library's [state], held so that the
 * code passing it around needs no opt-in to the experimental material API.
 */
class p_2(@JvmField val state: PullRefreshState)
