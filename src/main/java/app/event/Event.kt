package app.event

/** See [app.util.Event]. */
typealias Event<T> = app.util.Event<T>
