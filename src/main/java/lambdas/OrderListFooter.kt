package lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import Q1.c_2
import app.compose.CompiledCall
import sc.stamp.briralix.R

/**
 * The footer of a paged list whose next page failed to load: a retry button that loads it
 * again ([c_2.retry]). [kind] is the compiled lambda's arity marker.
 */
class OrderListFooter(
    @Suppress("unused") private val kind: Int,
    private val items: c_2<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        CompiledCall.run(composer, 1) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                TextButton(onClick = { items.retry() }) { Text(stringResource(R.string.retry)) }
            }
        }
}
