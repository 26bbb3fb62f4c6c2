package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import sc.stamp.briralix.template.R

/**
 * The views of WebActivity's screen (layout web_activity): an app bar with a toolbar holding the
 * title text, and below it the nav host's container (`R.id.nav_host_fragment`), which
 * [navhost.requireNavController] fills with a NavHostFragment. Built in code, with the layout's
 * ids.
 */
class ActivityWebBinding private constructor(
    val root: LinearLayout,
    val appBarLayout: AppBarLayout,
    val toolbar: MaterialToolbar,
    val titleView: MaterialTextView,
    val navHostContainer: FragmentContainerView,
) {
    /** WebToolbarListener's name for [titleView]. */
    val title: MaterialTextView
        get() = titleView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityWebBinding {
            val context = inflater.context
            val titleView = MaterialTextView(context).apply { id = R.id.titleView }
            val toolbar = MaterialToolbar(context).apply {
                id = R.id.toolbar
                addView(titleView)
            }
            val appBar = AppBarLayout(context).apply {
                id = R.id.appBarLayout
                addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            val container = FragmentContainerView(context).apply { id = R.id.nav_host_fragment }
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(appBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
            return ActivityWebBinding(root, appBar, toolbar, titleView, container)
        }
    }
}
