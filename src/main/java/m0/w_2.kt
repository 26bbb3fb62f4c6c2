package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The materializer that inlined layout code runs for the node it emits. */
object w_2 {
    /**
     * A composable lambda that materializes [modifier] in the current composition and sets the
     * result on the emitted node, skipping the update when it did not change.
     */
    @JvmStatic
    fun b(modifier: Modifier): ComposableLambda = composableLambdaInstance(-1586257396, true, Materializer(modifier))

    private class Materializer(private val modifier: Modifier) : (SkippableUpdater<o0.e_2>, Composer, Int) -> Unit {
        override fun invoke(updater: SkippableUpdater<o0.e_2>, composer: Composer, changed: Int) {
            val materialized = composer.materialize(modifier)
            updater.update { set(materialized, o0.e_2.a_2.setModifier) }
        }
    }
}
