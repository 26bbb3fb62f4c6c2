package O0

/**
 * A ConstraintLayout's measurer, seen as what it is to design tools: the provider of the
 * layout's design information (the measurer class itself is internal to the library).
 */
typealias r_2 = androidx.constraintlayout.compose.DesignInfoProvider
