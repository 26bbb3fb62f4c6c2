package sc.stamp.briralix.template.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.LoadMoreListener

/**
 * A vertical list that asks for more rows when it is scrolled near its end (the shops list). The
 * binding switches loading more on and off through [scrollListener]; an error resets it so that
 * the next scroll asks again.
 */
class EndlessRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /** Fires [onLoadMore] once per growth of the list, when the last [threshold] rows show. */
    class EndlessScrollListener(private val threshold: Int = 5) : OnScrollListener() {
        var loadMoreEnabled = false
        /** True while a request is out; cleared when the list grows past [previousItemCount]. */
        var loading = true
        var previousItemCount = 0
        var onLoadMore: LoadMoreListener? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val count = manager.itemCount
            if (loading && count > previousItemCount) {
                loading = false
                previousItemCount = count
            }
            if (loadMoreEnabled && !loading && dy > 0 && manager.findLastVisibleItemPosition() + threshold >= count) {
                loading = true
                onLoadMore?.onLoadMore()
            }
        }
    }

    val scrollListener = EndlessScrollListener()

    init {
        layoutManager = LinearLayoutManager(context)
        addOnScrollListener(scrollListener)
    }

    fun setOnLoadMoreListener(listener: LoadMoreListener?) {
        scrollListener.onLoadMore = listener
    }
}
