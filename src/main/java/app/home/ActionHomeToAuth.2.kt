package app.home

import android.os.Bundle
import app.storage.NavArgs

data class ActionHomeToAuth(
	val trackingScreen: String = "\u4f1a\u54e1\u767b\u9332\uff0f\u30ed\u30b0\u30a4\u30f3"
) : NavArgs {
	override fun actionId(): Int =
			R.id.actionHomeToAuth3

	/**
	 * Builds a new Bundle on each call, with trackingScreen under the tracking_screen key.
	 */
	override fun arguments(): Bundle {
		val result = Bundle()
		result.putString("tracking_screen", this.trackingScreen)
		return result
	}
}
