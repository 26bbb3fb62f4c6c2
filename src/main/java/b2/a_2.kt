package b2

/** The ViewPager page adapter the banner pager extends. */
typealias a_2 = androidx.viewpager.widget.PagerAdapter
