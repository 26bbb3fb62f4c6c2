package app.home

import android.os.Bundle
import app.storage.NavArgs

data class ActionHomeToShops(
	val title: String,
	val trackingScreen: String = "\u5e97\u8217"
) : NavArgs {
	override fun actionId(): Int =
			R.id.actionHomeToShops2

	/**
	 * Builds a new Bundle on each call, with title and trackingScreen under their snake_case keys.
	 */
	override fun arguments(): Bundle {
		val result = Bundle()
		result.putString("title", this.title)
		result.putString("tracking_screen", this.trackingScreen)
		return result
	}
}
