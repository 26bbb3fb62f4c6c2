package results

/** The single "no result" value (Kotlin's Unit) as Java code names it. */
object UnitValue
