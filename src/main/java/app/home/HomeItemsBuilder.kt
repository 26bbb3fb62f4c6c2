/*
 * Builds the home screen's header rows from the model's meta, and countItems counts them the same
 * way so a decoration can find where the header ends. Rows are added in a fixed order: barcode
 * card, brand group, top banners, shop branch banner, each only when its meta field is set.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.briralix.Briralix
import sc.stamp.briralix.data.OriginalHomeMeta
import sc.stamp.briralix.data.type.OriginalHomeCardType
import sc.stamp.briralix.model.HomeWithMetaModel

fun buildItems(model: HomeWithMetaModel, viewModel: HomeViewModel): ArrayList<F6.a_2<*>> {
    val result = ArrayList<F6.a_2<*>>()

    // The separate null check lets prireLio be used as non-null below.
    if (model.meta?.prireLio != null && model.meta.hasPrireLio) {
        // Logged in adds the card and its point spacer; logged out adds a single ViewModelItem,
        // which matches the two-versus-one count in countItems.
        if (Briralix.instance.isLoggedIn) {
            result.add(PrireLioItem(model.meta.prireLio))
            result.add(TopSpacingItem(model.meta.prireLio.point))
        } else {
            result.add(ViewModelItem(viewModel))
        }
    }

    if (model.meta?.brandGroup != null && model.meta.isBrandGroupVisible) {
        // The brand group gets its own padding only when no barcode card sits above it.
        val showPadding = !model.meta.hasPrireLio
        result.add(BrandGroupItem(viewModel, model.meta.brandGroup, showPadding))
    }

    if (model.meta?.topBanners != null && model.meta.hasTopBanners) {
        result.add(
            TopBannerItem(
                viewModel,
                model.meta.topBanners,
                model.meta.topBannerAttributes ?: OriginalHomeMeta.TopBannerAttributes.default,
            )
        )
    }

    if (model.meta?.shopBranchBanner != null) {
        result.add(
            ShopBranchBannerItem(
                viewModel,
                model.meta.shopBranchBanner,
                true,
            )
        )
    }

    return result
}

val OriginalHomeMeta.hasPrireLio: Boolean
    get() = cardType == OriginalHomeCardType.BARCODE && prireLio != null

val OriginalHomeMeta.hasTopBanners: Boolean
    get() = !topBanners.isNullOrEmpty()

// Number of header items that buildItems places before the home list
fun RecyclerView.countItems(meta: OriginalHomeMeta?): Int {
    // A null meta counts as no header rows. Example: logged in, with a barcode card, a visible
    // brand group and non-empty banners, gives 2 + 1 + 1 = 4.
    return meta?.let {
        var result = 0
        // The barcode card adds two items when logged in (the card and its point), else one
        if (meta.hasPrireLio) result++
        if (meta.hasPrireLio && Briralix.instance.isLoggedIn) result++
        if (meta.isBrandGroupVisible) result++
        if (meta.hasTopBanners) result++
        if (meta.shopBranchBanner != null) result++
        return@let result
    } ?: 0
}
