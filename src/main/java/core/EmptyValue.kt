package core

/** The payload of an event that carries no value (Java callers pass EmptyValue.INSTANCE). */
enum class EmptyValue {
    INSTANCE
}
