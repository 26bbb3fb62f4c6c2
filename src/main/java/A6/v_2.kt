package A6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Runs a layout's materializer and opens its content group; the same step as [D.X_2.e]. */
object v_2 {
    @JvmStatic
    fun e(
        changed: Int,
        materializer: (SkippableUpdater<o0.e_2>, Composer, Int) -> Any?,
        updater: SkippableUpdater<o0.e_2>,
        composer: Composer,
        key: Int
    ) = D.X_2.e(changed, materializer, updater, composer, key)
}
