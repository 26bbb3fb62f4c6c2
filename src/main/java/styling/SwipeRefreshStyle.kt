package styling

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.ThemeColors

/** The look of pull-to-refresh in the view-based lists. */
object SwipeRefreshStyle {
    /** Colours [layout]'s spinner in the brand colour. */
    @JvmStatic
    fun style(layout: SwipeRefreshLayout) {
        layout.setColorSchemeColors(ThemeColors.primaryColor(layout.context))
    }
}
