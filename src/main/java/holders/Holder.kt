package holders

/** A mutable Int cell that lambdas capture and write. */
class Holder(@JvmField var value: Int)
