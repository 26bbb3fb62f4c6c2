/*
 * Binds a home screen list to a HomeViewModel. Each LiveData the view model exposes is registered
 * under a local id: error, home content, empty state, banner visibility and loading. A change to
 * any of them, a new view model or a full invalidation sets a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock, re-reads only the sources whose bits are set,
 * and pushes the results into the included error layout, the RecyclerView and the
 * SwipeRefreshLayout. LiveData registration itself happens inside executeBindings, so nothing is
 * observed until setHandler or invalidateAll has led to a binding pass.
 */
package app.ui.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.Home5Item
import app.home.HomeItemsBuilder
import app.home.HomeViewModel
import app.startup.ComposeHelpers
import app.ui.adapters.DimensionBindings
import com.xwray.groupie.GroupAdapter
import sc.stamp.briralix.R
import sc.stamp.briralix.model.HomeModel
import sc.stamp.briralix.model.HomeWithMetaModel

class HomeContentBinding(
    bindingComponent: Any?,
    root: android.view.View,
    includedLayout: ErrorItemBinding,
    recyclerView: androidx.recyclerview.widget.RecyclerView,
    swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
) : ListBinding(bindingComponent, root, includedLayout, recyclerView, swipeRefresh) {
    // Pending-change bits: 0x1-0x20 observed fields, 0x40 the handler, 0x80 full rebind
    @JvmField
    var mDirtyFlags: Long = 0
    /**
     * Kept across passes, so one listener instance is reused and executeBindings only repoints its
     * handler.
     */
    @JvmField
    var refreshListener: RefreshListener? = null
    /**
     * Bit 0x40 is part of every section mask in executeBindings (0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and
     * 0xc0). A new view model therefore has all its sources re-read and re-registered in the pass
     * that requestRebind schedules.
     */
    override fun setHandler(handler: HomeViewModel?) {
        this.mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val handler = mHandler
        var handlerErrorLiveGetValue: Throwable? = null
        var refreshListener: RefreshListener? = null
        var showError = false
        var errorMsg: String? = null
        var handlerLoadingLiveGetValue = false
        var handlerHomeModelLiveGetValue: HomeWithMetaModel? = null
        var emptyStateBannerSize = 0f
        var showEmptyStateVisibility = 0
        // 0xfe covers every bit except 0x1. A change inside the included layout alone reads no
        // source here and is applied by executePendingBindings at the end.
        if (dirtyFlags and 0xfeL != 0L) {
            // Mask 0xc2 means an errorLive change (0x2), a new handler (0x40) or a full rebind
            // (0x80). Registering under id 1 replaces whatever LiveData was held under that id
            // before.
            if (dirtyFlags and 0xc2L != 0L) {
                val handlerErrorLive = if (handler != null) handler.errorLive else null
                updateLiveDataRegistration(1, handlerErrorLive)
                if (handlerErrorLive != null) {
                    handlerErrorLiveGetValue = handlerErrorLive.value
                }

                showError = handlerErrorLiveGetValue != null
                // Derived bits: 0x2000 marks an error to format and 0x1000 its absence. Only
                // 0x2000 is tested later, to decide whether getErrorMessage runs.
                if (dirtyFlags and 0xc2L != 0L) {
                    if (showError) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
            } else {
                showError = false
            }
            // With a null handler the local listener stays null, so the later setOnRefreshListener
            // call clears any listener installed earlier.
            if (dirtyFlags and 0xc0L != 0L && handler != null) {
                refreshListener = this.refreshListener
                if (refreshListener == null) {
                    refreshListener = RefreshListener()
                    this.refreshListener = refreshListener
                }
                refreshListener.handler = handler
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val handlerHomeModelLive = if (handler != null) handler.homeModelLive else null
                updateLiveDataRegistration(2, handlerHomeModelLive)
                if (handlerHomeModelLive != null) {
                    handlerHomeModelLiveGetValue = handlerHomeModelLive.value
                }
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val handlerShowEmptyStateLive = if (handler != null) handler.showEmptyStateLive else null
                updateLiveDataRegistration(3, handlerShowEmptyStateLive)
                // safeUnbox turns a missing LiveData or a null value into false, so the empty
                // state is GONE until the model reports true.
                val handlerShowEmptyStateLiveGetValue = ViewDataBinding.safeUnbox(handlerShowEmptyStateLive?.value)

                if (dirtyFlags and 0xc8L != 0L) {
                    if (handlerShowEmptyStateLiveGetValue) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                showEmptyStateVisibility = if (handlerShowEmptyStateLiveGetValue) android.view.View.VISIBLE else android.view.View.GONE
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val handlerBannerVisible = if (handler != null) handler.bannerVisible else null
                updateLiveDataRegistration(4, handlerBannerVisible)
                val handlerBannerVisibleGetValue = ViewDataBinding.safeUnbox(handlerBannerVisible?.value)

                if (dirtyFlags and 0xd0L != 0L) {
                    if (handlerBannerVisibleGetValue) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                // Example: bannerVisible true picks empty_state_banner_size, while false or null
                // picks empty_state_non_banner_size. The resolved pixel value is applied to the
                // RecyclerView under mask 0xd0 below.
                emptyStateBannerSize = recyclerView.getResources().getDimension(if (handlerBannerVisibleGetValue) R.dimen.empty_state_banner_size else R.dimen.empty_state_non_banner_size)
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val handlerLoadingLive = if (handler != null) handler.loadingLive else null
                updateLiveDataRegistration(5, handlerLoadingLive)
                handlerLoadingLiveGetValue = ViewDataBinding.safeUnbox(handlerLoadingLive?.value)
            }
        }
        // The message is formatted only when an error is present, using the root view's Context.
        if (dirtyFlags and 0x2000L != 0L) {
            errorMsg = ComposeHelpers.getErrorMessage(handlerErrorLiveGetValue, getRoot().getContext())
        }
        // Error text becomes the formatted message when an error exists, or an empty string when
        // the section ran without one. setText below uses the same mask, so the text changes only
        // when this section ran.
        if (dirtyFlags and 0xc2L != 0L) {
            if (!showError) {
                errorMsg = ""
            }
        } else {
            errorMsg = null
        }
        if (dirtyFlags and 0xc8L != 0L) {
            // Visibility of the included error layout follows showEmptyStateLive rather than the
            // error: VISIBLE when true, GONE otherwise.
            includedLayout.getRoot().setVisibility(showEmptyStateVisibility)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            includedLayout.setText(errorMsg)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            DimensionBindings.setDimension(recyclerView, emptyStateBannerSize)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            // Header items first, then one item per home entry
            if (handlerHomeModelLiveGetValue != null) {
                // A non-null home model is only read from a non-null handler's homeModelLive, so
                // this assertion holds.
                val viewModel = handler!!
                // build's result has the entries appended to it. Each Home5Item pairs the view
                // model with one HomeModel from the model's value.
                val items = HomeItemsBuilder.build(handlerHomeModelLiveGetValue, viewModel)
                val homeModels: Iterable<HomeModel> = handlerHomeModelLiveGetValue.value
                items.addAll(homeModels.map { Home5Item(viewModel, it) })
                // The cast requires the RecyclerView's adapter to be a GroupAdapter. A null home
                // model skips this block and leaves the current items in place.
                @Suppress("UNCHECKED_CAST")
                (recyclerView.adapter as GroupAdapter<RecyclerView.ViewHolder>).o(items)
            }
        }
        if (dirtyFlags and 0xc0L != 0L) {
            swipeRefresh.setOnRefreshListener(refreshListener)
        }
        if (dirtyFlags and 0xe0L != 0L) {
            // The spinner follows loadingLive; a null value counts as false and stops it.
            swipeRefresh.setRefreshing(handlerLoadingLiveGetValue)
        }
        // Runs on every pass, so pending changes inside the error layout (bit 0x1) are applied
        // along with this binding's own.
        includedLayout.executePendingBindings()
    }

    /**
     * Replaces all bits with 0x80, which every section mask includes. The included layout is
     * invalidated too, so the next pass rebinds everything.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80
        }
        includedLayout.invalidateAll()
        super.requestRebind()
    }

    /**
     * Pending if this binding has any bit set or the included error layout has its own work
     * queued.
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
            0 -> return onChangeIncludedLayout(`object` as ErrorItemBinding?, fieldId )
            1 -> return onChangeHandlerErrorLive(`object` as LiveData<Throwable>?, fieldId )
            2 -> return onChangeHandlerHomeModelLive(`object` as LiveData<HomeWithMetaModel>?, fieldId )
            3 -> return onChangeHandlerShowEmptyStateLive(`object` as LiveData<Boolean>?, fieldId )
            4 -> return onChangeHandlerBannerVisible(`object` as LiveData<Boolean>?, fieldId )
            5 -> return onChangeHandlerLoadingLive(`object` as LiveData<Boolean>?, fieldId )
        }
        return false
    }

    // fieldId 0 is BR._all
    private fun onChangeIncludedLayout(IncludedLayout: ErrorItemBinding?, fieldId: Int): Boolean {
        // Only whole-object changes count; any specific field id is ignored and schedules nothing.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    /**
     * Sets 0x2 so the error section reruns. The following handlers use 0x4, 0x8, 0x10 and 0x20 for
     * home content, empty state, banner and loading.
     */
    private fun onChangeHandlerErrorLive(Handler: LiveData<Throwable>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeHandlerHomeModelLive(Handler: LiveData<HomeWithMetaModel>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    private fun onChangeHandlerShowEmptyStateLive(HandlerShowEmptyStateLive: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        return true
    }

    private fun onChangeHandlerBannerVisible(HandlerBannerVisible: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        return true
    }

    private fun onChangeHandlerLoadingLive(HandlerLoadingLive: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        return true
    }

    /**
     * The included layout gets the same owner, since its LiveData bindings observe only once an
     * owner is set.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bridges the swipe gesture to the view model's load(). executeBindings assigns handler before
     * installing this listener on the view.
     */
    class RefreshListener : SwipeRefreshLayout.OnRefreshListener {
        @JvmField
        var handler: HomeViewModel? = null
        override fun onRefresh() {
            handler!!.load()
        }
    }

    companion object {
        /**
         * Four binding slots; the view in slot 1 includes the error_item layout, whose binding
         * sits in slot 3.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(4)

        init {
            sIncludes.setIncludes(1, arrayOf("error_item"), intArrayOf(3), intArrayOf(R.layout.error_item))
        }
    }
}
