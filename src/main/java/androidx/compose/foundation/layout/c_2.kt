package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** The Box scope that inline Box layouts written out by hand hand to their content. */
object c_2 {
    /** BoxScopeInstance, with align under the name the code calls. */
    @JvmField
    val a = Scope(CompiledCall.scopeInstance("androidx.compose.foundation.layout.BoxScopeInstance"))

    /** A [BoxScope] whose [a] is `Modifier.align`. */
    class Scope(private val scope: BoxScope) : BoxScope by scope {
        /** [modifier] aligned by [alignment] inside the box. */
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
    }
}
