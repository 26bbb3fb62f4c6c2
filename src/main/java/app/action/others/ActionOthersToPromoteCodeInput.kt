/*
 * Takes only a title, while trackingScreen is a fixed string literal that is the same in every
 * instance. a() puts both into a new Bundle under "title" and "tracking_screen", and b() returns a
 * constant integer. Because trackingScreen never varies, equals in practice depends on title
 * alone, and so does hashCode.
 */
package app.action.others

import android.os.Bundle
import L1.t_2

class ActionOthersToPromoteCodeInput(val title: String) : t_2 {
    val trackingScreen: String = "プロモーションコード入力"
    override fun a(): Bundle {
        val bundle = Bundle()
        bundle.putString("title", this.title)
        bundle.putString("tracking_screen", this.trackingScreen)
        return bundle
    }
    // Resource id of this action
    public override fun b(): Int {
        return 2131230835
    }
    public override fun equals(obj: Any?) : Boolean {
        if (this === obj) {
            return true
        } else {
            if (obj is ActionOthersToPromoteCodeInput) {
                return if (this.title != obj.title) {
                    false
                } else {
                    // This is always true once the titles match, since both objects hold the same
                    // literal here.
                    this.trackingScreen == obj.trackingScreen
                }
            } else {
                return false
            }
        }
    }
    override fun hashCode() : Int {
        // This uses the same formula as the sibling classes: 31 times the title hash plus the
        // constant trackingScreen hash.
        return this.title.hashCode() * 31 + this.trackingScreen.hashCode()
    }
    public override fun toString() : String {
        val sb = StringBuilder()
        sb.append("ActionOthersToPromoteCodeInput(title=")
        sb.append(this.title)
        sb.append(", trackingScreen=")
        sb.append(this.trackingScreen)
        sb.append(")")
        return sb.toString()
    }
}
