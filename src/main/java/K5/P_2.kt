package K5

/**
 * The node that carries a map's properties into a Compose map. Its class is internal to
 * maps-compose and the code only checks that it holds one, so any value is taken.
 */
typealias P_2 = Any
