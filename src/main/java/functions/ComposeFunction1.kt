package functions

/** A one-argument lambda as Java code types it (Kotlin's Function1). */
interface ComposeFunction1 : (Any?) -> Any?
