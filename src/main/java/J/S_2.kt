package J

/** Receiver of a disposable effect's block. */
typealias S_2 = androidx.compose.runtime.DisposableEffectScope
