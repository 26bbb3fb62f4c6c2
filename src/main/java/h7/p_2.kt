package h7

/** Function2, as compiled composable lambdas implement it. */
typealias p_2<P1, P2, R> = Function2<P1, P2, R>
