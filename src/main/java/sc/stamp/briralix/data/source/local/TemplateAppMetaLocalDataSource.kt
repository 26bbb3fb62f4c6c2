/*
 * Keeps the backend's app settings as one Gson JSON string, and a camera-permission flag, in a
 * private preferences file; both setters use apply, so the write reaches disk in the background.
 */
package sc.stamp.briralix.data.source.local

import android.content.Context
import json.JsonClientHolder
import sc.stamp.briralix.data.TemplateAppMeta

/** Keeps the last app settings from the backend, and the camera-permission flag, on the device. */
class TemplateAppMetaLocalDataSource(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("briralix_app_meta", Context.MODE_PRIVATE)

    /**
     * Each read decodes the stored JSON again; setting null puts a null string, which
     * SharedPreferences treats as removing the key, so the getter then returns null.
     */
    var meta: TemplateAppMeta?
        get() = prefs.getString("meta", null)?.let { JsonClientHolder.getInstance().gson.fromJson(it, TemplateAppMeta::class.java) }
        set(value) { prefs.edit().putString("meta", value?.let(JsonClientHolder.getInstance().gson::toJson)).apply() }

    /**
     * Reads false until it has been set once.
     */
    var checkCameraPermission: Boolean
        get() = prefs.getBoolean("check_camera_permission", false)
        set(value) { prefs.edit().putBoolean("check_camera_permission", value).apply() }
}
