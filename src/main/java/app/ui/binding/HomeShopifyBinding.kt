/*
 * Binds a home screen's swipe-refresh layout, recycler view and included error item to a
 * HomeViewModel. Bits in mDirtyFlags are raised by setListener, invalidateAll and onFieldChange,
 * which receives changes from the five LiveData values registered under ids 1 to 5.
 * executeBindings takes those bits, re-reads only the matching LiveData and updates the error text
 * and visibility, the recycler view dimension, the refresh handler and refresh spinner. On a model
 * change it rebuilds the Groupie list in this order: brand group, top banners, HomeItem, products,
 * shop branch banner, category sections and finally one HomeModelItem per model entry.
 */
package app.ui.binding

import android.content.res.Resources
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.briralix.Briralix
import app.home.BrandGroupItem
import app.home.HomeModelItem
import app.home.HomeSectionItem
import app.home.HomeViewModel
import app.home.ShopBranchBannerItem
import app.home.SpacingItem
import app.home.TopBannerItem
import app.startup.ComposeHelpers
import app.ui.binding.DimensionBindings
import app.ui.products.HomeItem
import app.ui.products.ProductItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import sc.stamp.briralix.data.OriginalHomeMeta
import sc.stamp.briralix.data.shopify.EcCategory
import sc.stamp.briralix.data.shopify.EcProduct
import sc.stamp.briralix.model.HomeWithMetaModel

class HomeShopifyBinding : HomeRefreshLayoutBinding {
    /**
     * Reused across rebinds once created; only its view model reference is replaced.
     */
    @JvmField
    var refreshListener: ShopifyRefreshListener? = null

    // Dirty bits: 0x1 errorItem, 0x2 errorLive, 0x4 homeModelLive, 0x8 showEmptyStateLive,
    // 0x10 bannerVisible, 0x20 loadingLive, 0x40 listener, 0x80 invalidateAll
    @JvmField
    var mDirtyFlags: Long = 0L

    constructor(bindingComponent: Any?, root: View, errorItem: ErrorItemBinding, recyclerView: RecyclerView, refreshLayout: SwipeRefreshLayout) : super(
        bindingComponent, root, errorItem, recyclerView, refreshLayout
    )

    /**
     * Work is chosen by mask: 0xc2 error, 0xc4 model list, 0xc8 empty state, 0xd0 dimension, 0xe0
     * spinner, 0xc0 refresh handler. Each includes 0x40 and 0x80, so a new view model or
     * invalidateAll touches everything.
     */
    override fun executeBindings() {
        // Taking and clearing the flags under one lock means a change arriving mid-pass sets fresh
        // bits and triggers the next rebind.
        var flag = synchronized(this) {
            val dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlags
        }
        val homeViewModel = listener
        var recyclerViewModifierVal = 0f
        var errorLive: Throwable? = null
        var hasError = false
        var refreshListener2: ShopifyRefreshListener? = null
        var homeModel: HomeWithMetaModel? = null
        var errorItemVisibility = 0
        var loading = false
        // Skipped when only bit 0x1, the error item's own change, is set.
        if ((flag and 0xfeL) != 0L) {
            val errorDirty = flag and 0xc2L
            if (errorDirty != 0L) {
                val errorLiveContainer = homeViewModel?.errorLive
                // Registration id 1 matches localFieldId 1 in onFieldChange; a null container
                // removes the earlier observer.
                updateLiveDataRegistration(1, errorLiveContainer)
                errorLive = errorLiveContainer?.value
                hasError = errorLive != null
                // 0x2000 marks an error being present and gates the message lookup below.
                if (errorDirty != 0L) {
                    if (hasError) {
                        flag = (flag or 0x2000L)
                    } else {
                        flag = (flag or 0x1000L)
                    }
                }
            }
            // With no view model, refreshListener2 stays null and the refresh handler is cleared
            // further down.
            if ((flag and 0xc0L) != 0L && homeViewModel != null) {
                refreshListener2 = refreshListener
                if (refreshListener2 == null) {
                    refreshListener2 = ShopifyRefreshListener()
                    refreshListener = refreshListener2
                }
                refreshListener2.value = homeViewModel
            }
            if ((flag and 0xc4L) != 0L) {
                val homeModelLiveVal = homeViewModel?.homeModelLive
                updateLiveDataRegistration(2, homeModelLiveVal)
                homeModel = homeModelLiveVal?.value
            }
            val emptyStateDirty = flag and 0xc8L
            if (emptyStateDirty != 0L) {
                val showEmptyStateLive = homeViewModel?.showEmptyStateLive
                updateLiveDataRegistration(3, showEmptyStateLive)
                // A null value counts as false.
                val showEmptyState = ViewDataBinding.safeUnbox(showEmptyStateLive?.value)
                if (emptyStateDirty != 0L) {
                    flag = flag or (if (showEmptyState) 512L else 256L)
                }
                // Empty state on gives View.VISIBLE (0); off gives View.GONE (8).
                errorItemVisibility = if (!showEmptyState) 8 else 0
            }
            val bannerDirty = flag and 0xd0L
            if (bannerDirty != 0L) {
                val bannerVisibleLive = homeViewModel?.bannerVisible
                updateLiveDataRegistration(4, bannerVisibleLive)
                val bannerVisible = ViewDataBinding.safeUnbox(bannerVisibleLive?.value)
                if (bannerDirty != 0L) {
                    flag = flag or (if (bannerVisible) 2048L else 1024L)
                }
                // The dimension resource depends on bannerVisible and is read in pixels.
                val location: Resources
                val dimensionId: Int
                if (bannerVisible) {
                    location = this.recyclerView.getResources()
                    dimensionId = 2131099820
                } else {
                    location = this.recyclerView.getResources()
                    dimensionId = 2131100264
                }
                recyclerViewModifierVal = location.getDimension(dimensionId)
            }
            if ((flag and 0xe0L) != 0L) {
                val loadingLive = homeViewModel?.loadingLive
                updateLiveDataRegistration(5, loadingLive)
                loading = ViewDataBinding.safeUnbox(loadingLive?.value)
            }
        }
        // Example: errorLive holds a Throwable, so 0x2000 is set and
        // ComposeHelpers.getErrorMessage turns it into text using the root view's context.
        var message: String? = if ((flag and 0x2000L) != 0L) ComposeHelpers.getErrorMessage(errorLive, root.context) else null
        val errorChanged = flag and 0xc2L
        // No error clears the text to an empty string; without error-related bits the text is left
        // untouched.
        if (errorChanged != 0L) {
            if (!hasError) {
                message = ""
            }
        } else {
            message = null
        }
        if ((flag and 0xc8L) != 0L) {
            errorItem.root.setVisibility(errorItemVisibility)
        }
        if (errorChanged != 0L) {
            errorItem.setText(message)
        }
        if ((flag and 0xd0L) != 0L) {
            DimensionBindings.setDimension(this.recyclerView, recyclerViewModifierVal)
        }
        // Rebuilds the full list; when the model value is null, the adapter keeps its previous
        // items.
        if ((flag and 0xc4L) != 0L) {
            val recyclerView = this.recyclerView
            if (homeModel != null) {
                // A non-null model implies it came from this view model, so this assertion holds.
                val viewModel = homeViewModel!!
                val groupieItems = ArrayList<Item<*>>()
                val meta = homeModel.meta
                if (meta != null && meta.isBrandGroupVisible) {
                    // Throws if isBrandGroupVisible is true but brandGroup is null.
                    val brandGroup = homeModel.meta!!.brandGroup!!
                    groupieItems.add(BrandGroupItem(viewModel, brandGroup, true))
                }
                val meta1 = homeModel.meta
                if (meta1 != null) {
                    val topBanners = meta1.topBanners
                    if (topBanners != null && !topBanners.isEmpty()) {
                        val topBannerAttributes = homeModel.meta!!.topBannerAttributes
                        // A missing attribute set falls back to the default TopBannerAttributes.
                        val attributes = topBannerAttributes ?: OriginalHomeMeta.TopBannerAttributes.default
                        groupieItems.add(TopBannerItem(viewModel, topBanners, attributes))
                    }
                }
                groupieItems.add(HomeItem(viewModel))
                // When both platforms are enabled, Shopify products are used; with neither, none
                // are added.
                val homeItems: List<EcProduct>?
                if (Briralix.Companion.getTemplateAppMetaRepository().isShopifyEnabled) {
                    val meta2 = homeModel.meta
                    homeItems = meta2?.shopifyItems
                } else if (Briralix.Companion.getTemplateAppMetaRepository().isStoresEcEnabled) {
                    val meta2 = homeModel.meta
                    homeItems = meta2?.storesEcItems
                } else {
                    homeItems = null
                }
                if (homeItems != null) {
                    for (homeProduct in homeItems) {
                        groupieItems.add(ProductItem(viewModel, homeProduct))
                    }
                }
                val tempVar = homeModel.meta
                if (tempVar != null) {
                    val shopBranchBanner = tempVar.shopBranchBanner
                    if (shopBranchBanner != null) {
                        groupieItems.add(ShopBranchBannerItem(viewModel, shopBranchBanner, false))
                    }
                }
                // Category source follows the same Shopify-first choice as the products.
                val shopifyCategories: List<EcCategory>?
                if (Briralix.Companion.getTemplateAppMetaRepository().isShopifyEnabled) {
                    val meta3 = homeModel.meta
                    shopifyCategories = meta3?.shopifyCategories
                } else if (Briralix.Companion.getTemplateAppMetaRepository().isStoresEcEnabled) {
                    val meta3 = homeModel.meta
                    shopifyCategories = meta3?.storesEcCategories
                } else {
                    shopifyCategories = null
                }
                // Spacers frame the sections: [A, B] gives Spacing(2) A Spacing(3) B Spacing(1);
                // [A] gives Spacing(2) A Spacing(1); an empty list adds nothing.
                if (shopifyCategories != null) {
                    for (category in shopifyCategories) {
                        if (shopifyCategories.indexOf(category) == 0) {
                            groupieItems.add(SpacingItem(2, true, false))
                        }
                        groupieItems.add(HomeSectionItem(viewModel, category))
                        // The position test uses indexOf, so repeated equal categories all count
                        // as the first one and the closing spacer is not reached for them.
                        if (shopifyCategories.indexOf(category) + 1 == shopifyCategories.size) {
                            groupieItems.add(SpacingItem(1, false, true))
                            continue
                        }
                        groupieItems.add(SpacingItem(3, false, false))
                    }
                }
                // Model entries come last here, after products, banner and categories.
                for (item in homeModel.value) {
                    groupieItems.add(HomeModelItem(viewModel, item))
                }
                // The adapter has to be a GroupAdapter or the cast throws; update swaps in the new
                // item list.
                val viewAdapter = recyclerView.getAdapter()
                (viewAdapter as GroupAdapter<*>).update(groupieItems)
            }
        }
        // Runs on every listener change, including a change to no view model.
        if ((flag and 0xc0L) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener2)
        }
        if ((flag and 0xe0L) != 0L) {
            refreshLayout.setRefreshing(loading)
        }
        // Lets the included error item apply its own bindings after this pass set its text and
        // visibility.
        executeBindingsOn(errorItem)
    }

    /**
     * True while this binding or the included error item has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (errorItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwriting the flags with 0x80 matches every inner mask, forcing a full re-read and
     * rebuild.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        errorItem.invalidateAll()
        requestRebind()
    }

    /**
     * Each case turns a registration id into its bit, e.g. id 4 (bannerVisible) into 0x10, but
     * only for fieldId 0; any other id or fieldId returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ErrorItemBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
            }
            1 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
            }
            2 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
            }
            3 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
            }
            4 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
            }
            5 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Forwarded so the included binding observes its LiveData under the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        errorItem.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Setting 0x40 makes the next pass re-read and re-register every LiveData of the new view
     * model.
     */
    override fun setListener(listener: HomeViewModel?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    class ShopifyRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        @JvmField
        var value: HomeViewModel? = null

        /**
         * Throws if called before any view model was bound to this listener.
         */
        override fun onRefresh() {
            value!!.load()
        }
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(4)

        init {
            // The error item layout is included into the view at index 1 as child binding 3.
            sIncludes.setIncludes(1, arrayOf("error_item"), intArrayOf(3), intArrayOf(2131427383))
        }
    }
}
