/*
 * Glide target that shows a loaded bitmap as a menu item's icon, wrapped with the context's
 * resources so its density matches. Clearing the load keeps the last icon.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MenuIconTarget(val menuItem: MenuItem, val context: Context) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val d = BitmapDrawable(context.resources, resource)
        menuItem.icon = d
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
