package v

/** Result of a snap animation: the offset left over and the final animation state. */
class a_2(@JvmField val remainingOffset: Float, @JvmField val currentAnimationState: Any?)
