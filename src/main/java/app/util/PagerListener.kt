/*
 * Page listener that makes data binding read the pager's value again on each page selection.
 * Scroll events are ignored, and a null callback does nothing.
 */
package app.util

import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager

class PagerListener(private val callback: InverseBindingListener?) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        callback?.onChange()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
