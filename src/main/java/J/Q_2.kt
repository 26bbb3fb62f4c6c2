package J

/** What a disposable effect returns: the action run when it leaves the composition. */
typealias Q_2 = androidx.compose.runtime.DisposableEffectResult
