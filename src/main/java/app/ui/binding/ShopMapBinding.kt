/*
 * Binds a shop map view state to a layout holding a title, a fragment container, a progress bar, a
 * filter button, a shop pager and an included reloadable error header. In executeBindings,
 * LiveData from the view state is registered under slots 1 to 5, and a change sets bit 1 << slot.
 * executeBindings then clears the flags under the lock and updates only the views whose masks
 * match. Clicks on the header button and the filter button come back through onClick with source
 * ids 1 and 2, which call load or post an openFilter event. The pager is bound both ways:
 * selectedShopIndex moves the pager, and PageSelectionCallback writes the shown page back into it.
 */
package app.ui.binding

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.Event
import app.shop.ui2.ShopMapViewModel
import app.shop.ui2.ShopPagerAdapter
import app.startup.ComposeHelpers
import app.ui.callback.ClickListener
import app.util.PagerListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import sc.stamp.briralix.BR
import sc.stamp.briralix.R
import sc.stamp.briralix.template.ui.WrapHeightViewPager

class ShopMapBinding : HomePagerBinding, ClickListener.ClickHandler {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(7).apply {
            setIncludes(
                0, arrayOf("error_reloadable_item"), intArrayOf(6), intArrayOf(R.layout.error_reloadable_item)
            )
        }
    }

    /**
     * Created once. Each 0xd0 pass clears the pager's listeners and wraps this callback in a fresh
     * PagerListener, so only one wrapper is attached at a time.
     */
    val pageListener = PageSelectionCallback()

    // One bit per observed field (0x01..0x20), 0x40 for the view state, 0x80 for a full rebind
    var dirtyFlags: Long = -1
    /**
     * Source id 2 here, and 1 for reloadClickListener, select the branch taken in onClick.
     */
    val filterClickListener: ClickListener
    val reloadClickListener: ClickListener

    /**
     * mapBindings fills a seven-entry array: 0 is the root layout, 1 the fragment container, 2 the
     * progress bar, 3 the title, 4 the filter button, 5 the pager and 6 the included header
     * binding.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(
                bindingComponent, root,
                bindings[3] as MaterialTextView?,
                bindings[6] as TextButtonBinding?,
                bindings[1] as FragmentContainerView?,
                bindings[4] as FloatingActionButton?,
                bindings[2] as ProgressBar?,
                bindings[5] as WrapHeightViewPager?
            ) {
        // Clears the tags that mapBindings used to locate each view, and registers the header as a
        // contained child binding of this one.
        titleView.tag = null
        setContainedBinding(header)
        fragmentContainer.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        fab.tag = null
        progressBar.tag = null
        pager.tag = null
        setRootTag(root)
        filterClickListener = ClickListener(this, 2)
        reloadClickListener = ClickListener(this, 1)
        // Ends construction by setting the flags to 0x80 and requesting a rebind. This replaces
        // the initial -1, so the first pass binds everything and attaches the click listeners.
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewState = this.viewState
        var selectedIndex: Int?
        var errorLiveCastModelValue: Throwable?
        var list: List<*>?
        var contentVisibility: Int
        var titleVisibility: Int
        var notLoading: Boolean
        var hasError: Boolean
        var progressVisibility: Int
        // 0xfe skips all LiveData reads when only the header binding flagged a change (bit 0x01).
        if (dirtyFlags and 0xfeL != 0L) {
            // Error (0x02) and loading (0x20) are read together because the header and filter
            // button visibility below depend on both. Each read registers its LiveData under its
            // slot, so a later change sets bit 1 << slot.
            if (dirtyFlags and 0xe2L != 0L) {
                val errorState = viewState?.errorState
                val loadingState = viewState?.loadingState
                updateLiveDataRegistration(1, errorState)
                updateLiveDataRegistration(5, loadingState)
                errorLiveCastModelValue = errorState?.value as Throwable?
                val loadingCast = loadingState?.value as Boolean?
                hasError = errorLiveCastModelValue != null
                val loading = ViewDataBinding.safeUnbox(loadingCast)
                // Bits 0x100 and above live only on this local copy and record branch results.
                // Later steps read 0x200000 to decide whether to build an error message and
                // 0x80000 to decide whether the filter button may show.
                if (dirtyFlags and 0xe2L != 0L) {
                    dirtyFlags = if (hasError) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
                }
                if (dirtyFlags and 0xc2L != 0L) {
                    dirtyFlags = if (hasError) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
                }
                if (dirtyFlags and 0xe0L != 0L) {
                    dirtyFlags = if (loading) dirtyFlags or 0x800L else dirtyFlags or 0x400L
                }
                // Example: loading true gives progress VISIBLE and content GONE, while loading
                // false or null gives progress GONE and content VISIBLE. When only the error bit
                // changed, these values are computed but applied only under 0xe0, so they are not
                // used.
                progressVisibility = if (dirtyFlags and 0xe0L != 0L && !loading) View.GONE else View.VISIBLE
                notLoading = !loading
                if (dirtyFlags and 0xe0L != 0L) {
                    dirtyFlags = if (notLoading) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
                }
                if (dirtyFlags and 0xe2L != 0L) {
                    dirtyFlags = if (notLoading) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
                }
                contentVisibility = if (dirtyFlags and 0xe0L != 0L && !notLoading) View.GONE else View.VISIBLE
            } else {
                errorLiveCastModelValue = null
                contentVisibility = 0
                notLoading = false
                hasError = false
                progressVisibility = 0
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val shopsFilterState = viewState?.shopsFilterState
                updateLiveDataRegistration(2, shopsFilterState)
                val filterShown = ViewDataBinding.safeUnbox(shopsFilterState?.value as Boolean?)
                if (dirtyFlags and 0xc4L != 0L) {
                    if (filterShown) {
                        dirtyFlags = dirtyFlags or 512L
                    } else {
                        dirtyFlags = dirtyFlags or 256L
                    }
                }
                // The title shows only while the filter state is true; a null value unboxes to
                // false and hides it.
                titleVisibility = if (!filterShown) View.GONE else View.VISIBLE
            } else {
                titleVisibility = 0
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val shopsState = viewState?.shopsState
                updateLiveDataRegistration(3, shopsState)
                list = shopsState?.value as List<*>?
            } else {
                list = null
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val selectedIndexLiveData = viewState?.selectedShopIndex
                updateLiveDataRegistration(4, selectedIndexLiveData)
                selectedIndex = selectedIndexLiveData?.value
            } else {
                selectedIndex = null
            }
        } else {
            selectedIndex = null
            errorLiveCastModelValue = null
            list = null
            contentVisibility = 0
            titleVisibility = 0
            notLoading = false
            hasError = false
            progressVisibility = 0
        }
        val messageCast: String? = if (dirtyFlags and 0x200000L != 0L) {
            ComposeHelpers.getErrorMessage(errorLiveCastModelValue, root.context)
        } else {
            null
        }
        // 0x80000 is set only when loading has finished, so this starts true only for a finished
        // load whose errorState holds no Throwable. The step below also clears it while loading.
        var showFab = dirtyFlags and 0x80000L != 0L && errorLiveCastModelValue == null
        // The reload header is shown only for an error once loading has finished
        val headerVisibility: Int
        if (dirtyFlags and 0xe2L != 0L) {
            // Example: an error that arrives while loading keeps the header GONE until loading
            // turns false.
            val showHeader = if (hasError) notLoading else false
            if (dirtyFlags and 0xe2L != 0L) {
                dirtyFlags = if (showHeader) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
            }
            headerVisibility = if (!showHeader) View.GONE else View.VISIBLE
        } else {
            headerVisibility = 0
        }
        // The filter button is shown only without an error once loading has finished
        val fabVisibility: Int
        if (dirtyFlags and 0xe2L != 0L) {
            if (!notLoading) {
                showFab = false
            }
            if (dirtyFlags and 0xe2L != 0L) {
                dirtyFlags = if (showFab) dirtyFlags or 0x800000L else dirtyFlags or 0x400000L
            }
            fabVisibility = if (showFab) View.VISIBLE else View.GONE
        } else {
            fabVisibility = 0
        }
        // An empty string replaces any earlier error message in the header. Outside 0xc2 the
        // setter below is skipped, so the text is left as it was.
        val headerText: String? = if (dirtyFlags and 0xc2L != 0L) {
            if (hasError) messageCast else ""
        } else {
            null
        }
        // Only the full-rebind bit attaches the click listeners, so they are set after
        // construction or invalidateAll and not on each LiveData change.
        if (dirtyFlags and 0x80L != 0L) {
            header.button.setOnClickListener(reloadClickListener)
            fab.setOnClickListener(filterClickListener)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            titleView.visibility = titleVisibility
        }
        if (dirtyFlags and 0xe2L != 0L) {
            header.root.visibility = headerVisibility
            fab.visibility = fabVisibility
        }
        if (dirtyFlags and 0xc2L != 0L) {
            header.text = headerText
        }
        // The fragment container and the pager share contentVisibility, so they hide together
        // while the progress bar shows.
        if (dirtyFlags and 0xe0L != 0L) {
            fragmentContainer.visibility = contentVisibility
            progressBar.visibility = progressVisibility
            pager.visibility = contentVisibility
        }
        if (dirtyFlags and 0xc8L != 0L) {
            val pager = this.pager
            // A null list leaves the adapter's shops as they were. The cast requires the pager to
            // already hold a ShopPagerAdapter.
            if (list != null) {
                val adapter = pager.adapter as ShopPagerAdapter
                @Suppress("UNCHECKED_CAST")
                adapter.shops = list as List<sc.stamp.briralix.model.ShopModel>
                adapter.notifyDataSetChanged()
            }
        }
        // This step runs after the list update above, so when a new list arrives in the same pass,
        // the adapter count already reflects it by the time the index is checked.
        if (dirtyFlags and 0xd0L != 0L) {
            val pager = this.pager
            val pageListener = this.pageListener
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(PagerListener(pageListener))
            if (selectedIndex != null) {
                val count = pager.adapter?.count ?: 0
                // Example: with 3 shops an index of 3 is ignored. An index equal to the current
                // page is also skipped, so writing the current page back flags 0x10 again without
                // moving the pager.
                if (selectedIndex < count && pager.currentItem != selectedIndex) {
                    pager.currentItem = selectedIndex
                }
            }
        }
        // Runs the header's own bindings after its text, visibility and click listener were set
        // above.
        ViewDataBinding.executeBindingsOn(header)
    }

    /**
     * Pending work means either this binding's own flags or the included header's bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (header.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * 0x80 lies in every mask, including the one that attaches the click listeners, so the next
     * pass redoes all of them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128
        }
        header.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * A null view state makes either click do nothing. Id 1 comes from the header's reload button
     * and id 2 from the filter button.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewStateLoad = viewState
                if (viewStateLoad != null) {
                    viewStateLoad.load()
                }
            }
            2 -> {
                val viewStateOpenFilter = viewState
                if (viewStateOpenFilter != null) {
                    // A new Event wrapping Unit is assigned on every click, so each click sets a
                    // fresh value on openFilter.
                    viewStateOpenFilter.openFilter.value = Event(Unit)
                }
            }
        }
    }

    /**
     * Slot 0 is the header binding, and slots 1 to 5 are the LiveData slots given to
     * updateLiveDataRegistration. Slot 4 is cast to MutableLiveData because PageSelectionCallback
     * writes into it. Each handler sets bit 1 << slot only for BR._all and returns false
     * otherwise.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeHeader(`object` as TextButtonBinding?, fieldId)
            1 -> return onChangeViewStateErrorState(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeViewStateShopsFilterState(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeViewStateShopsState(`object` as LiveData<*>?, fieldId)
            4 -> return onChangeViewStateSelectedShopIndex(`object` as MutableLiveData<*>?, fieldId)
            5 -> return onChangeViewStateLoadingState(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    fun onChangeHeader(`object`: TextButtonBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    fun onChangeViewStateErrorState(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    fun onChangeViewStateShopsFilterState(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    fun onChangeViewStateShopsState(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    fun onChangeViewStateSelectedShopIndex(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
            return true
        }
        return false
    }

    fun onChangeViewStateLoadingState(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is in every LiveData mask, so the next pass re-reads each LiveData from the new
     * view state and re-registers it.
     */
    override fun setViewState(viewState: ShopMapViewModel?) {
        this.viewState = viewState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    // Writes the pager's current page back into the view state
    inner class PageSelectionCallback : InverseBindingListener {
        /**
         * Does nothing while the view state or its selectedShopIndex is null. Otherwise the
         * written value flags bit 0x10 through slot 4, and the index check in executeBindings
         * skips moving the pager to the page it already shows.
         */
        override fun onChange() {
            val currentItem = pager.currentItem
            viewState?.selectedShopIndex?.value = currentItem
        }
    }
}
