package sc.stamp.briralix.data.source

import android.content.Context
import json.JsonClientHolder
import sc.stamp.briralix.data.PointCard

/** The last member card shown, kept on the device so the card shows offline. */
class PointCardLocalDataSource(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("briralix_point_card", Context.MODE_PRIVATE)

    var pointCard: PointCard?
        get() = prefs.getString("card", null)?.let { JsonClientHolder.getInstance().gson.fromJson(it, PointCard::class.java) }
        set(value) { prefs.edit().putString("card", value?.let(JsonClientHolder.getInstance().gson::toJson)).apply() }
}
