/*
 * Binds an endless shop list to an EndlessListModel. The model's error, items, load-more switch,
 * empty state and loading LiveData are registered under local ids 1 to 5, and each change sets a
 * bit in mDirtyFlags. executeBindings takes and clears the bits under the lock and updates only
 * the affected views. The constructor maps four slots from the layout, the init block clears view
 * tags, creates the load-more callback and requests a full rebind, and setListModel later points
 * every source at a model. Pull-to-refresh and load-more both end in ShopsRefreshListener, which
 * launches the model's refresh in its viewModelScope.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.shop.ui2.EndlessListModel
import app.shop.ui2.ShopPageAdapter
import app.startup.ComposeHelpers
import app.ui.callback.LoadMoreListener
import kotlinx.coroutines.launch
import sc.stamp.briralix.R
import sc.stamp.briralix.template.ui.EndlessRecyclerView

/**
 * Slot order from mapBindings: 0 the SwipeRefreshLayout, 1 a FrameLayout, 2 the
 * EndlessRecyclerView and 3 the included error binding.
 */
class ShopsBinding private constructor(`bindingComponent`: DataBindingComponent?,
        root: View, bindings: Array<Any?>) : EndlessListBinding(bindingComponent, root,
    bindings[3] as ErrorItemBinding?,
    bindings[0] as SwipeRefreshLayout,
    bindings[2] as EndlessRecyclerView
), LoadMoreListener.Listener {
    // Pending-change bits: 0x1-0x20 observed fields, 0x40 the list model, 0x80 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Created on the first pass with a list model and reused; later passes only repoint its
     * listModel.
     */
    @JvmField
    var refreshListener: ShopsRefreshListener? = null
    /**
     * Built once in init around this binding, so a load-more request reaches onRefresh below. It
     * is installed only on a full rebind (bit 0x80).
     */
    @JvmField
    val mCallback14: LoadMoreListener

    /**
     * mapBindings walks root and collects the tagged views and the included error_item binding
     * into the four-slot array read by the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null)
    )

    /**
     * Bit 0x40 is in every section mask, so a new model has all five sources re-read and
     * re-registered on the scheduled pass.
     */
    override fun setListModel(listModel: EndlessListModel?) {
        this.listModel = listModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val listModel = this.listModel
        var listModelLoadingLiveGetValue = false
        var listModelErrorLiveGetValue: Throwable? = null
        var listModelLoadMoreEnabledLiveGetValue = false
        var refreshListener: ShopsRefreshListener? = null
        var showError = false
        var listModelItemsLiveGetValue: List<*>? = null
        var errorMsg: String? = null
        var showEmptyStateVisibility = 0
        if (dirtyFlags and 0xfeL != 0L) {
            // Mask 0xc2 means an errorLive change, a new model or a full rebind. Bit 0x800 marks
            // an error to format, while 0x400 only records its absence.
            if (dirtyFlags and 0xc2L != 0L) {
                val listModelErrorLive = if (listModel != null) listModel.errorLive else null
                updateLiveDataRegistration(1, listModelErrorLive)
                if (listModelErrorLive != null) {
                    listModelErrorLiveGetValue = listModelErrorLive.value
                }

                showError = listModelErrorLiveGetValue != null
                if (dirtyFlags and 0xc2L != 0L) {
                    if (showError) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
            } else {
                showError = false
            }
            // With a null model the local listener stays null, and the later setOnRefreshListener
            // call removes the previous one.
            if (dirtyFlags and 0xc0L != 0L && listModel != null) {
                refreshListener = this.refreshListener
                if (refreshListener == null) {
                    refreshListener = ShopsRefreshListener()
                    this.refreshListener = refreshListener
                }
                refreshListener.listModel = listModel
            }
            // Example: itemsLive emits a new list, which sets bit 0x4, so 0xc4 matches and the
            // value is read here and submitted to the differ below.
            if (dirtyFlags and 0xc4L != 0L) {
                val listModelItemsLive = if (listModel != null) listModel.itemsLive else null
                updateLiveDataRegistration(2, listModelItemsLive)
                if (listModelItemsLive != null) {
                    listModelItemsLiveGetValue = listModelItemsLive.value
                }
            }
            // safeUnbox treats a missing value as false, so load-more stays off until the model
            // enables it.
            if (dirtyFlags and 0xc8L != 0L) {
                val listModelLoadMoreEnabledLive = if (listModel != null) listModel.loadMoreEnabledLive else null
                updateLiveDataRegistration(3, listModelLoadMoreEnabledLive)
                listModelLoadMoreEnabledLiveGetValue = ViewDataBinding.safeUnbox(listModelLoadMoreEnabledLive?.value)
            }
            // Bits 0x200 and 0x100 record whether the empty state is shown; only the visibility
            // computed below is applied.
            if (dirtyFlags and 0xd0L != 0L) {
                val listModelShowEmptyStateLive = if (listModel != null) listModel.showEmptyStateLive else null
                updateLiveDataRegistration(4, listModelShowEmptyStateLive)
                val listModelShowEmptyState = ViewDataBinding.safeUnbox(listModelShowEmptyStateLive?.value)

                if (dirtyFlags and 0xd0L != 0L) {
                    if (listModelShowEmptyState) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                showEmptyStateVisibility = if (listModelShowEmptyState) android.view.View.VISIBLE else android.view.View.GONE
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val listModelLoadingLive = if (listModel != null) listModel.loadingLive else null
                updateLiveDataRegistration(5, listModelLoadingLive)
                listModelLoadingLiveGetValue = ViewDataBinding.safeUnbox(listModelLoadingLive?.value)
            }
        }
        // The message is formatted only when an error is present, using the root view's Context.
        if (dirtyFlags and 0x800L != 0L) {
            errorMsg = ComposeHelpers.getErrorMessage(listModelErrorLiveGetValue, getRoot().getContext())
        }
        // Error text is the formatted message, or an empty string when the error section ran
        // without an error. setText below is guarded by the same mask.
        if (dirtyFlags and 0xc2L != 0L) {
            if (!showError) {
                errorMsg = ""
            }
        } else {
            errorMsg = null
        }
        if (dirtyFlags and 0xd0L != 0L) {
            // The included error layout's visibility follows showEmptyStateLive, not the error
            // value.
            includedLayout.getRoot().setVisibility(showEmptyStateVisibility)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            includedLayout.setText(errorMsg)
        }
        if (dirtyFlags and 0xc0L != 0L) {
            swipeRefresh.setOnRefreshListener(refreshListener)
        }
        if (dirtyFlags and 0xe0L != 0L) {
            swipeRefresh.setRefreshing(listModelLoadingLiveGetValue)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            // The scroll listener's flag decides whether reaching the list end asks for more.
            recyclerView.scrollListener.loadMoreEnabled = listModelLoadMoreEnabledLiveGetValue
        }
        // Bit 0x80 comes only from invalidateAll, which init calls. The load-more listener is
        // therefore installed on the first pass and again after any later full invalidation.
        if (dirtyFlags and 0x80L != 0L) {
            val loadMoreListener: LoadMoreListener? = mCallback14
            if (loadMoreListener != null) {
                recyclerView.setOnLoadMoreListener(loadMoreListener)
            }
        }
        // The cast requires a ShopPageAdapter; the items value, which may be null, goes to its
        // differ unchanged.
        if (dirtyFlags and 0xc4L != 0L) {
            @Suppress("UNCHECKED_CAST")
            (recyclerView.adapter as ShopPageAdapter).differ.submitList(listModelItemsLiveGetValue as List<Nothing>?)
        }
        // Runs on every pass so the error layout's own pending changes are applied too.
        includedLayout.executePendingBindings()
    }

    /** Load-more: the shop list comes in one page, so it is loaded again. */
    override fun onRefresh() {
        // Before a list model is bound, refreshListener is null and the request is dropped.
        refreshListener?.onRefresh()
    }

    /**
     * Replaces all bits with 0x80 and invalidates the included layout, so the next pass rebinds
     * everything, including the load-more listener.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80
        }
        includedLayout.invalidateAll()
        super.requestRebind()
    }

    /**
     * Pending if this binding has bits set or the included layout has its own work queued.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> return onChangeIncludedLayout(`object` as ErrorItemBinding?, fieldId)
            1 -> return onChangeListModelErrorLive(`object` as LiveData<Throwable>?, fieldId)
            2 -> return onChangeListModelItemsLive(`object` as LiveData<List<*>>?, fieldId)
            3 -> return onChangeListModelLoadMoreEnabledLive(`object` as LiveData<Boolean>?, fieldId)
            4 -> return onChangeListModelShowEmptyStateLive(`object` as LiveData<Boolean>?, fieldId)
            5 -> return onChangeListModelLoadingLive(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    // fieldId 0 is BR._all
    private fun onChangeIncludedLayout(IncludedLayout: ErrorItemBinding?, fieldId: Int): Boolean {
        // Only whole-object changes count; a specific field id returns false and schedules
        // nothing.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    /**
     * Sets 0x2 for errors; the handlers after it use 0x4 items, 0x8 load-more, 0x10 empty state
     * and 0x20 loading.
     */
    private fun onChangeListModelErrorLive(ListModelErrorLive: LiveData<Throwable>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeListModelItemsLive(ListModelItemsLive: LiveData<List<*>>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    private fun onChangeListModelLoadMoreEnabledLive(ListModelLoadMoreEnabledLive: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        return true
    }

    private fun onChangeListModelShowEmptyStateLive(ListModelShowEmptyStateLive: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        return true
    }

    private fun onChangeListModelLoadingLive(ListModelLoadingLive: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The included layout gets the same owner so its LiveData bindings observe as well.
        super.setLifecycleOwner(lifecycleOwner)
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    class ShopsRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        @JvmField
        var listModel: EndlessListModel? = null
        /**
         * Calls refreshing.j(true) on the calling thread, then runs onRefresh in the model's
         * viewModelScope, so the work is cancelled when that model is cleared.
         */
        override fun onRefresh() {
            val listModel = listModel!!
            listModel.refreshing.j(true)
            listModel.viewModelScope.launch {
                listModel.onRefresh()
            }
        }
    }

    /**
     * Runs after the field initializers, so invalidateAll replaces the -1 start value of
     * mDirtyFlags with 0x80. mCallback14 is assigned before that rebind request.
     */
    init {
        setContainedBinding(includedLayout)
        (bindings[1] as FrameLayout).setTag(null)
        swipeRefresh.setTag(null)
        recyclerView.setTag(null)
        setRootTag(root)
        mCallback14 = LoadMoreListener(this)
        invalidateAll()
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(4)

        init {
            // The view in slot 1 includes the error_item layout, whose binding is stored in slot 3
            // of the four.
            sIncludes.setIncludes(1, arrayOf("error_item"), intArrayOf(3), intArrayOf(R.layout.error_item))
        }
    }
}
