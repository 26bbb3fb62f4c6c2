package x

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/**
 * The Row scope handed to row content (a TextButton's label, a row's children). Content written
 * against this type gets it from the adapters (G.F_2) that wrap the library's [RowScope].
 */
class z0_2(scope: RowScope) : RowScope by scope {
    companion object {
        private val instance: RowScope = CompiledCall.scopeInstance("androidx.compose.foundation.layout.RowScopeInstance")

        /** `Modifier.weight(1f)` in a row: the child takes the row's remaining width. */
        @JvmStatic
        fun a(modifier: Modifier): Modifier = with(instance) { modifier.weight(1f) }
    }
}
