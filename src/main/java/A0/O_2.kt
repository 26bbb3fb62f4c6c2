package A0

/** Callback told each step (the value consumed) of a snap animation. */
typealias O_2 = (Float) -> Unit
