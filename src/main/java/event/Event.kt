package event

/**
 * [app.util.Event] under the name the Java data bindings construct (a type alias is not visible
 * to Java, so this is a subclass that adds nothing).
 */
open class Event<out T>(content: T) : app.util.Event<T>(content)
