package Q

/** A composable lambda that keeps its own restart scope, as stored in compiled-form classes. */
typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
