package x

import androidx.compose.foundation.layout.ColumnScope
import app.compose.CompiledCall

/** The Column scope object (ColumnScopeInstance, internal in Kotlin). */
object s_2 {
    @JvmField
    val a: ColumnScope = CompiledCall.scopeInstance("androidx.compose.foundation.layout.ColumnScopeInstance")
}
