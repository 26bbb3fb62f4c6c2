/*
 * Stores a title and a tracking-screen name and passes them on from a() as a Bundle keyed "title"
 * and "tracking_screen". b() returns a constant integer. equals and hashCode are defined over both
 * strings, so equal instances always produce equal hashes.
 */
package app.action.others

import android.os.Bundle
import L1.t_2

class ActionOthersToHome8(val title: String, val trackingScreen: String) : t_2 {
    override fun a(): Bundle {
        val bundle = Bundle()
        bundle.putString("title", this.title)
        bundle.putString("tracking_screen", this.trackingScreen)
        return bundle
    }

    // Resource id of this action
    public override fun b(): Int {
        return 2131230830
    }

    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ActionOthersToHome8) {
            return false
        }
        if (title != obj.title) {
            return false
        }
        if (trackingScreen != obj.trackingScreen) {
            // This is reached only when the titles already match, and a matching trackingScreen
            // then makes the objects equal.
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + trackingScreen.hashCode()
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ActionOthersToHome8(title=")
        sb.append(title)
        sb.append(", trackingScreen=")
        sb.append(trackingScreen)
        sb.append(")")
        return sb.toString()
    }
}
