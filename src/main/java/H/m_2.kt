package H

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

/** Material's pull-to-refresh modifier. */
object m_2 {
    /** [modifier] that feeds vertical drags and flings into [state]. */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun a(modifier: Modifier, state: p_2): Modifier = modifier.pullRefresh(state.state)
}
