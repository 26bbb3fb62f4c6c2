package encoding

/** A data encoder as built for one kind of value; its [config] says how objects are written. */
class EncoderHandle(@JvmField val config: Any?)
