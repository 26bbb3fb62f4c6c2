package b2

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The ViewPager page adapter the banner pager extends, under the short names it overrides:
 * [e] isViewFromObject, [b] getCount, [d] instantiateItem, [a] destroyItem.
 */
abstract class a_2 : PagerAdapter() {
    abstract fun e(view: View, `object`: Any): Boolean
    abstract fun b(): Int
    abstract fun d(container: ViewGroup, position: Int): Any
    abstract fun a(container: ViewGroup, `object`: Any)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = e(view, `object`)
    override fun getCount(): Int = b()
    override fun instantiateItem(container: ViewGroup, position: Int): Any = d(container, position)
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = a(container, `object`)
}
