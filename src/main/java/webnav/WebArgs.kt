package webnav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the web destinations (webFragment, webTopFragment, outsideWebFragment,
 * outsideWebTopFragment). The graphs declare "url" nullable, but every way into these screens
 * (WebActivity, the tab set-up, the web actions) puts one, so a missing url is an error.
 * navArgs() finds [fromBundle] by reflection, hence the static method.
 */
private fun Bundle.requireUrl(): String {
    classLoader = WebArgs::class.java.classLoader
    return getString("url") ?: throw IllegalArgumentException("Argument \"url\" is missing and does not have an android:defaultValue")
}

data class WebArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WebArgs(bundle.requireUrl())
    }
}

data class WebTopArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WebTopArgs(bundle.requireUrl())
    }
}

data class OutsideWebArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OutsideWebArgs(bundle.requireUrl())
    }
}

data class OutsideWebTopArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OutsideWebTopArgs(bundle.requireUrl())
    }
}
