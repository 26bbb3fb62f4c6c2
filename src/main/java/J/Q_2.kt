package J

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a disposable effect returns, as the app's effect classes implement it: [d] is run when
 * the effect leaves the composition (the library's dispose).
 */
interface Q_2 : DisposableEffectResult {
    /** Undoes what the effect set up. */
    fun d()

    override fun dispose() = d()
}
