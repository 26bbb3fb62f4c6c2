package h7

/** A one-argument callback (Function1) whose result is ignored. */
typealias l_2 = (Any?) -> Unit
