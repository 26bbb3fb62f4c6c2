package app.briralix

import java.util.concurrent.ConcurrentHashMap

/** A small key-value store for values that live as long as the process (no disk). */
interface Storage {
    operator fun get(key: String): String?
    operator fun set(key: String, value: String?)
}

/** The process-wide [Storage]: every ServiceLocator hands out this one. */
object DefaultStorage : Storage {
    private val values = ConcurrentHashMap<String, String>()

    override fun get(key: String): String? = values[key]

    override fun set(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}
