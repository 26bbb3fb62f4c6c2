package h7

/** A one-argument callback (Function1) whose result is ignored; any argument type (a raw Function1). */
typealias l_2 = Function1<*, Unit>
