package sc.stamp.briralix.data.source.local

import android.content.Context
import java.io.File

/** Caches user scripts in the app's cache dir, so a shop page still gets them offline. */
class UserScriptLocalDataSource(context: Context) {
    private val dir = File(context.cacheDir, "user_scripts")

    fun read(path: String): String? = File(dir, path).takeIf { it.isFile }?.readText()

    fun write(path: String, script: String) {
        File(dir, path).apply { parentFile?.mkdirs() }.writeText(script)
    }
}
