package sc.stamp.briralix.template.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.LoadMoreListener

/**
 * A vertical list that asks for more rows when the user scrolls near its end, once per new page:
 * [scrollListener] remembers the item count it last asked at.
 */
class EndlessRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    val scrollListener = EndlessScrollListener()

    init {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        addOnScrollListener(scrollListener)
    }

    fun setOnLoadMoreListener(listener: LoadMoreListener?) {
        scrollListener.listener = listener
    }

    class EndlessScrollListener : OnScrollListener() {
        var listener: LoadMoreListener? = null
        var loadMoreEnabled = false
        var loading = true
        var previousItemCount = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val count = manager.itemCount
            // A grown list means the last request was answered.
            if (loading && count > previousItemCount) {
                loading = false
                previousItemCount = count
            }
            if (loadMoreEnabled && !loading && manager.findLastVisibleItemPosition() >= count - VISIBLE_THRESHOLD) {
                loading = true
                listener?.onLoadMore()
            }
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
