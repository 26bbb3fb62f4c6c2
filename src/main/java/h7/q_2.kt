package h7

/** Function3, as compiled composable lambdas with a receiver implement it. */
typealias q_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
