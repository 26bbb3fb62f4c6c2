package icons

import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target for a toolbar shortcut: the loaded icon is tinted with the theme's icon colour
 * (uploaded icons are single-colour shapes) and set on the menu item.
 */
class MenuItemIconTarget(
    @ColorInt private val iconColor: Int,
    private val menuItem: MenuItem,
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val icon = DrawableCompat.wrap(resource.mutate())
        DrawableCompat.setTint(icon, iconColor)
        menuItem.icon = icon
    }

    /** The last icon stays when the load is cleared, so the toolbar doesn't flicker. */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
