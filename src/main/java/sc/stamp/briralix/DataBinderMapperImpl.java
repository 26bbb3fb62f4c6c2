/*
 * Turns a layout id plus an inflated root view into the matching binding object, and turns a root
 * view tag back into a layout id. The static table layoutCodes gives each of 53 layout ids a dense
 * code from 1 to 53, and LAYOUT_NAMES holds the layout name for the same code, so the two tables
 * and the case labels in getDataBinder must stay in step. getDataBinder looks up the code and
 * checks that the view's tag is "layout/<name>_0" for that code. It then either hands the view to
 * a binding constructor, or maps the child views itself and wires them into the binding.
 * getLayoutId reads the tables the other way, convertBrIdToString reads BR_NAMES, and
 * collectDependencies supplies two further mappers; all three tables are filled by the static
 * blocks when the class loads, before any method can run.
 */
package sc.stamp.briralix;

import util.ErrorMessages;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ViewDataBinding;
import bindings.HomeListFragmentBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import bindings.AuthActivityBinding;
import bindings.Home1ItemBinding;
import bindings.Home1FragmentBinding;
import bindings.Home10FragmentBinding;
import bindings.Home2FragmentBinding;
import bindings.Home6HeaderItemBinding;
import bindings.Home6ItemBinding;
import app.ui.binding.HomeCardBinding;
import app.ui.binding.HomeItemDetailBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeButtonCardBinding;
import app.ui.binding.ShopMapBinding;
import app.ui.binding.HomeBannerBindingImpl;
import app.ui.binding.ShopCardBindingImpl;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.HomeCardBindingImpl;
import app.ui.binding.HomeWithMetaBinding;
import app.ui.binding.ActionBannerBindingImpl;
import bindings.StoresEcWebViewBinding;
import bindings.TemplateActivityBinding;
import app.ui.binding.AppBarBindingImpl;
import app.ui.binding.ShopsBinding;
import app.ui.binding.WebViewBindingImpl;
import app.ui.binding.ToolbarTextBinding;
import app.ui.binding.ShopTileBinding;
import app.ui.binding.ToolbarBindingImpl;
import app.ui.binding.ScannerBindingImpl;
import app.ui.binding.MarginBindingImpl;
import app.ui.binding.ToolbarLayoutBindingImpl;
import app.ui.binding.TextBindingImpl;
import app.ui.binding.TextButtonBindingImpl;
import app.ui.binding.CategoryBindingImpl;
import app.ui.binding.ProductItemBindingImpl;
import app.ui.binding.EditTextBindingImpl;
import app.ui.binding.PlainBindingImpl;
import app.ui.binding.HomeContentBinding;
import app.ui.binding.HomeListBinding;
import app.ui.binding.HomeMetaBinding;
import app.ui.binding.HomeCardBindingImpl2;
import app.ui.binding.HomeShopifyBinding;
import app.ui.binding.CardFloatBindingImpl;
import app.ui.binding.HomeBinding2;
import app.ui.binding.HomeCardBindingImpl3;
import app.ui.binding.ComposeItemBindingImpl;
import app.ui.binding.PrireLioBindingImpl;
import app.ui.binding.LinkCardBindingImpl;
import app.ui.binding.ComposeFooterBindingImpl;
import bindings.HomeCommonHeaderBinding;
import bindings.PickUpArticleBinding;
import bindings.PointItemBinding;
import bindings.ShopBranchBannerBinding;
import app.ui.binding.TopBannersBinding;
import app.ui.binding.AppBarBinding;
import bindings.IncludedLayoutBinding;

/**
 * Every lookup here reads static tables only and the class declares no instance fields, so
 * separate instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids, as getDataBinder receives them and getLayoutId returns them; values are
     * the codes 1 to 53. SparseIntArray.get yields 0 for a missing key, and getDataBinder treats a
     * code of 0 or below as an unknown layout, so no entry may use 0 as its code.
     */
    public static final SparseIntArray layoutCodes;

    static {
        // The initial capacity of 53 equals the number of puts below, so the array does not have
        // to grow while it is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(53);
        layoutCodes = sparseIntArray;
        // Keys are put in rising order and the codes rise with them from 1, so index i of the
        // array holds code i + 1 and keyAt(i) stays paired with valueAt(i). A new layout needs its
        // key here with the next free code, a name at the matching position in LAYOUT_NAMES, and a
        // case in getDataBinder. For example, this key gets code 1, LAYOUT_NAMES gives code 1 the
        // name auth_activity, and getDataBinder sends code 1 to the auth_activity branch.
        sparseIntArray.put(2131427358, 1);
        sparseIntArray.put(2131427359, 2);
        sparseIntArray.put(2131427362, 3);
        sparseIntArray.put(2131427381, 4);
        sparseIntArray.put(2131427382, 5);
        sparseIntArray.put(2131427383, 6);
        sparseIntArray.put(2131427384, 7);
        sparseIntArray.put(2131427385, 8);
        sparseIntArray.put(2131427386, 9);
        sparseIntArray.put(2131427387, 10);
        sparseIntArray.put(2131427388, 11);
        sparseIntArray.put(2131427389, 12);
        sparseIntArray.put(2131427390, 13);
        sparseIntArray.put(2131427391, 14);
        sparseIntArray.put(2131427392, 15);
        sparseIntArray.put(2131427393, 16);
        sparseIntArray.put(2131427394, 17);
        sparseIntArray.put(2131427395, 18);
        sparseIntArray.put(2131427396, 19);
        sparseIntArray.put(2131427397, 20);
        sparseIntArray.put(2131427398, 21);
        sparseIntArray.put(2131427399, 22);
        sparseIntArray.put(2131427400, 23);
        sparseIntArray.put(2131427401, 24);
        sparseIntArray.put(2131427402, 25);
        sparseIntArray.put(2131427403, 26);
        sparseIntArray.put(2131427404, 27);
        sparseIntArray.put(2131427405, 28);
        sparseIntArray.put(2131427406, 29);
        sparseIntArray.put(2131427407, 30);
        sparseIntArray.put(2131427408, 31);
        sparseIntArray.put(2131427409, 32);
        sparseIntArray.put(2131427410, 33);
        sparseIntArray.put(2131427411, 34);
        sparseIntArray.put(2131427412, 35);
        sparseIntArray.put(2131427413, 36);
        sparseIntArray.put(2131427414, 37);
        sparseIntArray.put(2131427415, 38);
        sparseIntArray.put(2131427416, 39);
        sparseIntArray.put(2131427417, 40);
        sparseIntArray.put(2131427418, 41);
        sparseIntArray.put(2131427419, 42);
        // The keys jump here after code 42, and again before codes 51 and 52. The gaps do no harm,
        // because every lookup goes by exact key and never by arithmetic on keys.
        sparseIntArray.put(2131427496, 43);
        sparseIntArray.put(2131427500, 44);
        sparseIntArray.put(2131427501, 45);
        sparseIntArray.put(2131427502, 46);
        sparseIntArray.put(2131427503, 47);
        sparseIntArray.put(2131427504, 48);
        sparseIntArray.put(2131427505, 49);
        sparseIntArray.put(2131427506, 50);
        sparseIntArray.put(2131427508, 51);
        sparseIntArray.put(2131427511, 52);
        // Code 53 is the largest, so the grouping in getDataBinder never goes past group 1, which
        // holds codes 51 to 53.
        sparseIntArray.put(2131427512, 53);
    }

    /**
     * The layout id for a root tag "layout/<name>_0", as DataBindingUtil.bind asks for it; 0 for a
     * tag this module does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one without either the "layout/" prefix or the "_0" suffix, maps to 0
        // without a scan. For example, "layout/web_activity_1" is turned away here even though
        // web_activity is a known name.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the 7-character prefix and the 2-character suffix, so "layout/home_1_fragment_0"
        // becomes "home_1_fragment". The prefix ends in "/" and cannot overlap the suffix, so a
        // tag that passed the check has at least 9 characters and the begin index never passes the
        // end index.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Linear scan over the 53 entries that compares each entry's code name with the stripped
        // name. The names are distinct, so at most one entry matches and the first match is the
        // only one.
        for (int i = 0; i < layoutCodes.size(); i++) {
            int id = layoutCodes.keyAt(i);
            // LAYOUT_NAMES is filled by the later static block, but both static blocks finish when
            // the class loads, before any instance exists, so the scan sees the full table.
            // Tracing "home_1_fragment": names[12] was stored under 12 + 1, so the entry whose
            // code is 13 matches.
            if (name.equals(LAYOUT_NAMES.get(layoutCodes.valueAt(i)))) {
                // Returns the key, not the code. For home_1_fragment that is the key paired with
                // code 13 in layoutCodes, which a caller can pass straight back to getDataBinder
                // as layoutId.
                return id;
            }
        }
        // A tag with the right prefix and suffix but an unknown name, such as "layout/other_0",
        // also ends here with 0.
        return 0;
    }

    /** The name of a bindable variable id, as the runtime reports it in messages. */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key. Ids 1 and 13, whose slots are null in
        // the vars array, and any id below 0 or above 18 therefore give null instead of a name.
        return BR_NAMES.get(localId);
    }

    /** Layout names by code, in the order of the codes above (code 1 first). */
    private static final android.util.SparseArray<String> LAYOUT_NAMES = new android.util.SparseArray<>();

    /** Variable names by id, one name per id as sc.stamp.briralix.BR numbers them. */
    private static final android.util.SparseArray<String> BR_NAMES = new android.util.SparseArray<>();

    static {
        // Position i in this array is code i + 1 in layoutCodes, so the order must follow the
        // codes there and the case labels in getDataBinder. A name inserted in the middle would
        // shift every later code by one, and getLayoutId would then return the key of the
        // neighbouring layout.
        String[] names = {"auth_activity", "barcode_card_modal_activity", "code_reader_activity", "divider_item",
            "ec_migration_activity", "error_item", "error_reloadable_item", "groupie_ec_category_item",
            "groupie_ec_product_item", "groupie_shopify_search_banner_item", "groupie_space", "home_10_fragment",
            "home_1_fragment", "home_1_item", "home_2_fragment", "home_2_header_item", "home_2_item", "home_3_fragment",
            "home_3_header_item", "home_3_item", "home_4_fragment", "home_4_item", "home_5_fragment", "home_5_item",
            "home_6_fragment", "home_6_header_item", "home_6_item", "home_7_fragment", "home_7_item", "home_8_fragment",
            "home_8_item", "home_9_fragment", "home_9_item", "home_common_article", "home_common_barcode_card_item",
            "home_common_barcode_card_login_item", "home_common_brand_group", "home_common_header",
            "home_common_pick_up_article", "home_common_point_item", "home_common_shop_branch_banner_item",
            "home_common_top_banners_item", "profile_register_activity", "shop_item", "shop_map_fragment",
            "shop_map_item", "shop_pager_fragment", "shopify_web_view_fragment", "shops_fragment",
            "social_plus_profile_register_activity", "stores_ec_webview_fragment", "template_activity", "web_activity"};
        for (int i = 0; i < names.length; i++) {
            // Codes start at 1 because SparseIntArray.get gives 0 for a missing key and
            // getDataBinder reads 0 as unknown. Storing the names from 1 keeps LAYOUT_NAMES keyed
            // by the same numbers as the values in layoutCodes.
            LAYOUT_NAMES.put(i + 1, names[i]);
        }
        // The position in this array is the variable id. The null slots at ids 1 and 13 keep the
        // later names on their own ids instead of shifting them down. With 19 slots, the ids run
        // from 0 to 18, and "_all" sits at id 0.
        String[] vars = {"_all", null, "prireLio", "elevation", "category", "favorite", "text", "model", "viewModel",
            "visible", "bottomMargin", "topMargin", "title", null, "product", "shop", "bannerAttributes", "listener", "handler"};
        for (int i = 0; i < vars.length; i++) {
            // Null slots are skipped rather than stored, so those ids stay absent from BR_NAMES
            // and convertBrIdToString reports them the same way as an id past the end.
            if (vars[i] != null) {
                BR_NAMES.put(i, vars[i]);
            }
        }
    }

    /**
     * Builds a new list on each call that holds two further mappers: the data binding library's
     * base-adapters mapper and the mapper of a separate library package. The data binding runtime
     * can consult these for layouts and ids this class does not know.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        // Each call makes fresh mapper instances, so the lists from different calls share no
        // objects.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.linecorp.linesdk.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Returns the binding for a root view inflated from the layout with this id, or null when the
     * id is not in layoutCodes. It throws RuntimeException when the id is known but the view has
     * no tag, and IllegalArgumentException when the tag differs from the one for that layout. Each
     * branch either passes the view straight to a binding constructor, which then does its own
     * view lookup, or calls ViewDataBinding.mapBindings and wires the returned views into the
     * binding here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from the table reads back as 0. For example, an id from another
        // module yields 0, and the next check returns null.
        int layoutCode = layoutCodes.get(layoutId);
        // The id check comes before the tag check, so an unknown id with an untagged view returns
        // null instead of throwing.
        if (layoutCode <= 0) {
            return null;
        }
        // The tag is an Object and is compared below with String.equals, so a tag that is not a
        // String holding exactly the expected text fails the check and ends in
        // IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout with an untagged root fails here with RuntimeException and does not
            // return null.
            throw new RuntimeException("view must have a tag");
        }
        // Layout codes are dispatched in groups of 50
        int group = (layoutCode - 1) / 50;
        // With the division above, codes 1 to 50 give group 0 and codes 51 to 53 give group 1. For
        // example, code 50 gives 49 / 50 = 0, and code 51 gives 50 / 50 = 1.
        if (group == 0) {
            // Inside group 0, codes 1 to 7 are sorted out by this chain of checks. Code 4 is
            // handled inline at the top, and the branches for codes 7, 6, 5, 3, 2 and 1 come after
            // the switch, in that order. Codes 8 to 42 go to the switch, and codes 43 to 50 go to
            // the second switch in its default.
            if (layoutCode != 1) {
                if (layoutCode != 2) {
                    if (layoutCode != 3) {
                        if (layoutCode == 4) {
                            // The layout code picks the binding class, and the tag only has to
                            // confirm it. So code 4 with the tag "layout/error_item_0" throws
                            // here; it does not move on to the error_item branch.
                            if ("layout/divider_item_0".equals(tag)) {
                                // Simple branch: the constructor gets only the component and the
                                // root view, so any child lookup happens inside MarginBindingImpl.
                                return new MarginBindingImpl(bindingComponent, view);
                            }
                            // ErrorMessages.format receives the offending tag and the fixed text.
                            // Each branch below ends the same way with its own layout name, so the
                            // message names the layout the code expected.
                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for divider_item is invalid. Received: "));
                        } else if (layoutCode != 5) {
                            if (layoutCode != 6) {
                                if (layoutCode != 7) {
                                    // This switch covers codes 8 to 42; codes 43 to 50 reach its
                                    // default and the second switch.
                                    switch (layoutCode) {
                                        case 8:
                                            if ("layout/groupie_ec_category_item_0".equals(tag)) {
                                                return new CategoryBindingImpl(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for groupie_ec_category_item is invalid. Received: "));
                                        case 9:
                                            if ("layout/groupie_ec_product_item_0".equals(tag)) {
                                                return new ProductItemBindingImpl(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for groupie_ec_product_item is invalid. Received: "));
                                        case 10:
                                            if ("layout/groupie_shopify_search_banner_item_0".equals(tag)) {
                                                return new EditTextBindingImpl(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for groupie_shopify_search_banner_item is invalid. Received: "));
                                        case 11:
                                            if ("layout/groupie_space_0".equals(tag)) {
                                                // Asks for a single slot, with no include table and
                                                // no id table. Slot 0 is only cleared of its tag and
                                                // is not handed to the binding, whose constructor
                                                // takes 0 as its third argument.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
                                                PlainBindingImpl plainBindingImpl = new PlainBindingImpl(bindingComponent, view, 0);
                                                // -1L has all 64 bits set, so every dirty flag is
                                                // marked before the first evaluation that
                                                // invalidateAll triggers.
                                                plainBindingImpl.mDirtyFlags = -1L;
                                                ((View) array[0]).setTag(null);
                                                // The mapped branches follow one order: map,
                                                // construct, mark dirty, clear the child tags, set
                                                // the root tag, invalidate. The exceptions are codes
                                                // 40 and 46, which store the binding on the root
                                                // with a keyed setTag instead of calling setRootTag.
                                                plainBindingImpl.setRootTag(view);
                                                plainBindingImpl.invalidateAll();
                                                return plainBindingImpl;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for groupie_space is invalid. Received: "));
                                        case 12:
                                            if ("layout/home_10_fragment_0".equals(tag)) {
                                                // Ten home fragment layouts (codes 12, 13, 15, 18,
                                                // 21, 23, 25, 28, 30 and 32) share this shape. Each
                                                // maps four slots with
                                                // HomeListFragmentBinding.sIncludes: slot 0 is the
                                                // SwipeRefreshLayout, slot 1 a FrameLayout that is
                                                // only untagged, slot 2 the RecyclerView and slot 3
                                                // the included binding. Only the binding class, the
                                                // way it sets its dirty flags and its field names
                                                // differ.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                // Slot 3 is cast to IncludedLayoutBinding, so if
                                                // that slot holds any other kind of object the cast
                                                // throws ClassCastException here.
                                                Home10FragmentBinding home10FragmentBinding = new Home10FragmentBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                home10FragmentBinding.dirtyFlags = -1L;
                                                ViewDataBinding includedLayout = home10FragmentBinding.includedLayout;
                                                // The included binding field can be null, so the
                                                // back link is set only when it is present. When it
                                                // is present, mContainingBinding points it at the
                                                // fragment binding that holds it.
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = home10FragmentBinding;
                                                }
                                                // Clears the tags on the three mapped children. The
                                                // views inside the included layout are not touched
                                                // here.
                                                home10FragmentBinding.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                home10FragmentBinding.swipeRefreshLayout.setTag(null);
                                                home10FragmentBinding.setRootTag(view);
                                                home10FragmentBinding.invalidateAll();
                                                return home10FragmentBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_10_fragment is invalid. Received: "));
                                        case 13:
                                            if ("layout/home_1_fragment_0".equals(tag)) {
                                                // Same slot layout as home_10_fragment, with
                                                // Home1FragmentBinding and its includedLayout,
                                                // recyclerView and swipeRefreshLayout fields.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                Home1FragmentBinding home1FragmentBinding = new Home1FragmentBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                home1FragmentBinding.dirtyFlags = -1L;
                                                ViewDataBinding includedLayout = home1FragmentBinding.includedLayout;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = home1FragmentBinding;
                                                }
                                                home1FragmentBinding.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                home1FragmentBinding.swipeRefreshLayout.setTag(null);
                                                home1FragmentBinding.setRootTag(view);
                                                home1FragmentBinding.invalidateAll();
                                                return home1FragmentBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_1_fragment is invalid. Received: "));
                                        case 14:
                                            if ("layout/home_1_item_0".equals(tag)) {
                                                // A layout whose children are not mapped in this
                                                // method, here home_1_item, passes the root straight
                                                // to the binding's own constructor.
                                                return new Home1ItemBinding(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_1_item is invalid. Received: "));
                                        case 15:
                                            if ("layout/home_2_fragment_0".equals(tag)) {
                                                // Same slot layout as the other home fragments,
                                                // built as Home2FragmentBinding.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                Home2FragmentBinding home2FragmentBinding = new Home2FragmentBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                home2FragmentBinding.dirtyFlags = -1L;
                                                ViewDataBinding includedLayout = home2FragmentBinding.includedLayout;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = home2FragmentBinding;
                                                }
                                                home2FragmentBinding.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                home2FragmentBinding.swipeRefreshLayout.setTag(null);
                                                home2FragmentBinding.setRootTag(view);
                                                home2FragmentBinding.invalidateAll();
                                                return home2FragmentBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_2_fragment is invalid. Received: "));
                                        case 16:
                                            if ("layout/home_2_header_item_0".equals(tag)) {
                                                // The binding class name need not follow the layout
                                                // name, because the case label and the tag decide
                                                // what is built. Here code 16, home_2_header_item,
                                                // builds HomeCardBinding.
                                                return new HomeCardBinding(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_2_header_item is invalid. Received: "));
                                        case 17:
                                            if ("layout/home_2_item_0".equals(tag)) {
                                                return new HomeItemDetailBinding(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_2_item is invalid. Received: "));
                                        case 18:
                                            if ("layout/home_3_fragment_0".equals(tag)) {
                                                // Same slot layout as the other home fragments,
                                                // built as HomeBinding.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                HomeBinding homeBinding = new HomeBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                // HomeBinding sets its flags through setDirtyFlags,
                                                // and it names its included binding header and its
                                                // children recycler and refresh. The steps still
                                                // match the other home fragments.
                                                homeBinding.setDirtyFlags(-1L);
                                                ViewDataBinding includedLayout = homeBinding.header;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = homeBinding;
                                                }
                                                homeBinding.recycler.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                homeBinding.refresh.setTag(null);
                                                homeBinding.setRootTag(view);
                                                homeBinding.invalidateAll();
                                                return homeBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_3_fragment is invalid. Received: "));
                                        case 19:
                                            if ("layout/home_3_header_item_0".equals(tag)) {
                                                return new HomeButtonCardBinding(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_3_header_item is invalid. Received: "));
                                        case 20:
                                            if ("layout/home_3_item_0".equals(tag)) {
                                                // Code 20, home_3_item, builds HomeBannerBindingImpl
                                                // and does not map its children here.
                                                return new HomeBannerBindingImpl(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_3_item is invalid. Received: "));
                                        case 21:
                                            if ("layout/home_4_fragment_0".equals(tag)) {
                                                // Same slot layout as the other home fragments.
                                                // HomeContentBinding for code 21 has a public
                                                // mDirtyFlags field and names slot 0 swipeRefresh.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                HomeContentBinding homeContentBinding = new HomeContentBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                homeContentBinding.mDirtyFlags = -1L;
                                                ViewDataBinding includedLayout = homeContentBinding.includedLayout;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = homeContentBinding;
                                                }
                                                homeContentBinding.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                homeContentBinding.swipeRefresh.setTag(null);
                                                homeContentBinding.setRootTag(view);
                                                homeContentBinding.invalidateAll();
                                                return homeContentBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_4_fragment is invalid. Received: "));
                                        case 22:
                                            if ("layout/home_4_item_0".equals(tag)) {
                                                return new HomeCardBindingImpl(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_4_item is invalid. Received: "));
                                        case 23:
                                            if ("layout/home_5_fragment_0".equals(tag)) {
                                                // Same slot layout for code 23. HomeWithMetaBinding
                                                // sets its flags through setMDirtyFlags.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                HomeWithMetaBinding homeWithMetaBinding = new HomeWithMetaBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                homeWithMetaBinding.setMDirtyFlags(-1L);
                                                ViewDataBinding includedLayout = homeWithMetaBinding.includedLayout;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = homeWithMetaBinding;
                                                }
                                                homeWithMetaBinding.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                homeWithMetaBinding.swipeRefresh.setTag(null);
                                                homeWithMetaBinding.setRootTag(view);
                                                homeWithMetaBinding.invalidateAll();
                                                return homeWithMetaBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_5_fragment is invalid. Received: "));
                                        case 24:
                                            if ("layout/home_5_item_0".equals(tag)) {
                                                return new ActionBannerBindingImpl(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_5_item is invalid. Received: "));
                                        case 25:
                                            if ("layout/home_6_fragment_0".equals(tag)) {
                                                // Same slot layout for code 25. HomeListBinding also
                                                // sets its flags through setMDirtyFlags.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                HomeListBinding homeListBinding = new HomeListBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                homeListBinding.setMDirtyFlags(-1L);
                                                ViewDataBinding includedLayout = homeListBinding.includedLayout;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = homeListBinding;
                                                }
                                                homeListBinding.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                homeListBinding.swipeRefresh.setTag(null);
                                                homeListBinding.setRootTag(view);
                                                homeListBinding.invalidateAll();
                                                return homeListBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_6_fragment is invalid. Received: "));
                                        case 26:
                                            if ("layout/home_6_header_item_0".equals(tag)) {
                                                // Codes 26 and 27, the home_6 header and item, build
                                                // their bindings directly from the root view.
                                                return new Home6HeaderItemBinding(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_6_header_item is invalid. Received: "));
                                        case 27:
                                            if ("layout/home_6_item_0".equals(tag)) {
                                                return new Home6ItemBinding(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_6_item is invalid. Received: "));
                                        case 28:
                                            if ("layout/home_7_fragment_0".equals(tag)) {
                                                // Same slot layout for code 28, built as
                                                // HomeMetaBinding.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                HomeMetaBinding homeMetaBinding = new HomeMetaBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                homeMetaBinding.setMDirtyFlags(-1L);
                                                // For code 28 the included binding is read back from
                                                // the field text, and its names for the children are
                                                // recyclerView and refreshLayout. If text is null,
                                                // the back link is skipped.
                                                ViewDataBinding includedLayout = homeMetaBinding.text;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = homeMetaBinding;
                                                }
                                                homeMetaBinding.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                homeMetaBinding.refreshLayout.setTag(null);
                                                homeMetaBinding.setRootTag(view);
                                                homeMetaBinding.invalidateAll();
                                                return homeMetaBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_7_fragment is invalid. Received: "));
                                        case 29:
                                            if ("layout/home_7_item_0".equals(tag)) {
                                                return new HomeCardBindingImpl2(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_7_item is invalid. Received: "));
                                        case 30:
                                            if ("layout/home_8_fragment_0".equals(tag)) {
                                                // Same slot layout for code 30. HomeShopifyBinding
                                                // keeps its included binding in errorItem and its
                                                // refresh layout in refreshLayout.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                HomeShopifyBinding homeShopifyBinding = new HomeShopifyBinding(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                homeShopifyBinding.mDirtyFlags = -1L;
                                                ViewDataBinding includedLayout = homeShopifyBinding.errorItem;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = homeShopifyBinding;
                                                }
                                                homeShopifyBinding.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                homeShopifyBinding.refreshLayout.setTag(null);
                                                homeShopifyBinding.setRootTag(view);
                                                homeShopifyBinding.invalidateAll();
                                                return homeShopifyBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_8_fragment is invalid. Received: "));
                                        case 31:
                                            if ("layout/home_8_item_0".equals(tag)) {
                                                return new CardFloatBindingImpl(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_8_item is invalid. Received: "));
                                        case 32:
                                            if ("layout/home_9_fragment_0".equals(tag)) {
                                                // Same slot layout for code 32. HomeBinding2 uses
                                                // the same field names as HomeShopifyBinding.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, HomeListFragmentBinding.sIncludes, null);
                                                HomeBinding2 homeBinding2 = new HomeBinding2(bindingComponent, view, (IncludedLayoutBinding) array[3], (RecyclerView) array[2], (SwipeRefreshLayout) array[0]);
                                                homeBinding2.mDirtyFlags = -1L;
                                                ViewDataBinding includedLayout = homeBinding2.errorItem;
                                                if (includedLayout != null) {
                                                    includedLayout.mContainingBinding = homeBinding2;
                                                }
                                                homeBinding2.recyclerView.setTag(null);
                                                ((FrameLayout) array[1]).setTag(null);
                                                homeBinding2.refreshLayout.setTag(null);
                                                homeBinding2.setRootTag(view);
                                                homeBinding2.invalidateAll();
                                                return homeBinding2;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_9_fragment is invalid. Received: "));
                                        case 33:
                                            if ("layout/home_9_item_0".equals(tag)) {
                                                return new HomeCardBindingImpl3(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_9_item is invalid. Received: "));
                                        case 34:
                                            if ("layout/home_common_article_0".equals(tag)) {
                                                // The Compose-hosting layouts (codes 34, 37, 38 and
                                                // 39) map two slots with the binding class's own id
                                                // table. Slot 1 is the ComposeView handed to the
                                                // constructor, and slot 0 is a FrameLayout whose tag
                                                // is cleared.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ComposeItemBindingImpl.sViewsWithIds);
                                                ComposeItemBindingImpl composeItemBindingImpl = new ComposeItemBindingImpl(bindingComponent, view, (ComposeView) array[1]);
                                                composeItemBindingImpl.mDirtyFlags = -1L;
                                                ((FrameLayout) array[0]).setTag(null);
                                                composeItemBindingImpl.setRootTag(view);
                                                composeItemBindingImpl.invalidateAll();
                                                return composeItemBindingImpl;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_article is invalid. Received: "));
                                        case 35:
                                            if ("layout/home_common_barcode_card_item_0".equals(tag)) {
                                                // Maps four slots with PrireLioBindingImpl's id
                                                // table. Slot 1, an ImageView, and slot 2, a
                                                // MaterialTextView, go to the constructor and are
                                                // then untagged through barcodeImage and
                                                // barcodeText. Slot 0 is a ConstraintLayout and is
                                                // untagged as well.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, PrireLioBindingImpl.sViewsWithIds);
                                                ImageView imageView = (ImageView) array[1];
                                                MaterialTextView textView = (MaterialTextView) array[2];
                                                MaterialTextView secondTextView = (MaterialTextView) array[3];
                                                PrireLioBindingImpl prireLioBindingImpl = new PrireLioBindingImpl(bindingComponent, view, imageView, textView);
                                                prireLioBindingImpl.mDirtyFlags = -1L;
                                                prireLioBindingImpl.barcodeImage.setTag(null);
                                                prireLioBindingImpl.barcodeText.setTag(null);
                                                ((ConstraintLayout) array[0]).setTag(null);
                                                prireLioBindingImpl.setRootTag(view);
                                                prireLioBindingImpl.invalidateAll();
                                                return prireLioBindingImpl;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_barcode_card_item is invalid. Received: "));
                                        case 36:
                                            if ("layout/home_common_barcode_card_login_item_0".equals(tag)) {
                                                // Code 36, the barcode card login item, builds
                                                // LinkCardBindingImpl directly from the root.
                                                return new LinkCardBindingImpl(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_barcode_card_login_item is invalid. Received: "));
                                        case 37:
                                            if ("layout/home_common_brand_group_0".equals(tag)) {
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ComposeFooterBindingImpl.sViewsWithIds);
                                                // Same two-slot Compose shape as
                                                // home_common_article, with
                                                // ComposeFooterBindingImpl's id table.
                                                ComposeFooterBindingImpl composeFooterBindingImpl = new ComposeFooterBindingImpl(bindingComponent, view, (ComposeView) array[1]);
                                                composeFooterBindingImpl.mDirtyFlags = -1L;
                                                ((FrameLayout) array[0]).setTag(null);
                                                composeFooterBindingImpl.setRootTag(view);
                                                composeFooterBindingImpl.invalidateAll();
                                                return composeFooterBindingImpl;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_brand_group is invalid. Received: "));
                                        case 38:
                                            if ("layout/home_common_header_0".equals(tag)) {
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, HomeCommonHeaderBinding.sViewsWithIds);
                                                // Same two-slot Compose shape for the common header;
                                                // this binding's flags field is dirtyFlags.
                                                HomeCommonHeaderBinding homeCommonHeaderBinding = new HomeCommonHeaderBinding(bindingComponent, view, (ComposeView) array[1]);
                                                homeCommonHeaderBinding.dirtyFlags = -1L;
                                                ((FrameLayout) array[0]).setTag(null);
                                                homeCommonHeaderBinding.setRootTag(view);
                                                homeCommonHeaderBinding.invalidateAll();
                                                return homeCommonHeaderBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_header is invalid. Received: "));
                                        case 39:
                                            if ("layout/home_common_pick_up_article_0".equals(tag)) {
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, PickUpArticleBinding.sViewsWithIds);
                                                // Same two-slot Compose shape for the pick-up
                                                // article.
                                                PickUpArticleBinding pickUpArticleBinding = new PickUpArticleBinding(bindingComponent, view, (ComposeView) array[1]);
                                                pickUpArticleBinding.dirtyFlags = -1L;
                                                ((FrameLayout) array[0]).setTag(null);
                                                pickUpArticleBinding.setRootTag(view);
                                                pickUpArticleBinding.invalidateAll();
                                                return pickUpArticleBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_pick_up_article is invalid. Received: "));
                                        case 40:
                                            if ("layout/home_common_point_item_0".equals(tag)) {
                                                // Maps four slots with PointItemBinding's id table.
                                                // Slot 0 is the MaterialCardView and slot 1 a
                                                // MaterialTextView; both are passed to the
                                                // constructor and then untagged.
                                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, PointItemBinding.sViewsWithIds);
                                                MaterialCardView cardView = (MaterialCardView) array[0];
                                                MaterialTextView secondTextView = (MaterialTextView) array[2];
                                                MaterialTextView thirdTextView = (MaterialTextView) array[3];
                                                MaterialTextView textView = (MaterialTextView) array[1];
                                                PointItemBinding pointItemBinding = new PointItemBinding(bindingComponent, view, cardView, textView);
                                                pointItemBinding.dirtyFlags = -1L;
                                                pointItemBinding.cardView.setTag(null);
                                                pointItemBinding.textView.setTag(null);
                                                // This branch stores the binding on the root view
                                                // under the fixed key 2131230946 and does not call
                                                // setRootTag. shop_map_item, code 46, does the same.
                                                view.setTag(2131230946, pointItemBinding);
                                                pointItemBinding.invalidateAll();
                                                return pointItemBinding;
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_point_item is invalid. Received: "));
                                        case 41:
                                            if ("layout/home_common_shop_branch_banner_item_0".equals(tag)) {
                                                return new ShopBranchBannerBinding(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_shop_branch_banner_item is invalid. Received: "));
                                        case 42:
                                            if ("layout/home_common_top_banners_item_0".equals(tag)) {
                                                return new TopBannersBinding(bindingComponent, view);
                                            }
                                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for home_common_top_banners_item is invalid. Received: "));
                                        default:
                                            // Reached from the outer switch's default, which in
                                            // group 0 means codes 43 to 50.
                                            switch (layoutCode) {
                                                case 43:
                                                    if ("layout/profile_register_activity_0".equals(tag)) {
                                                        // Maps three slots with AppBarBinding's id table.
                                                        // Slot 2 is the MaterialToolbar passed to the
                                                        // constructor, and slot 0 is the LinearLayoutCompat
                                                        // that is untagged.
                                                        Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AppBarBinding.sViewsWithIds);
                                                        AppBarLayout appBarLayout = (AppBarLayout) array[1];
                                                        AppBarBinding appBarBinding = new AppBarBinding(bindingComponent, view, (MaterialToolbar) array[2]);
                                                        appBarBinding.mDirtyFlags = -1L;
                                                        ((LinearLayoutCompat) array[0]).setTag(null);
                                                        appBarBinding.setRootTag(view);
                                                        appBarBinding.invalidateAll();
                                                        return appBarBinding;
                                                    }
                                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for profile_register_activity is invalid. Received: "));
                                                case 44:
                                                    if ("layout/shop_item_0".equals(tag)) {
                                                        // Codes 44 and 45, the shop item and the shop map
                                                        // fragment, build their bindings directly from the
                                                        // root.
                                                        return new ShopTileBinding(bindingComponent, view);
                                                    }
                                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for shop_item is invalid. Received: "));
                                                case 45:
                                                    if ("layout/shop_map_fragment_0".equals(tag)) {
                                                        return new ShopMapBinding(bindingComponent, view);
                                                    }
                                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for shop_map_fragment is invalid. Received: "));
                                                case 46:
                                                    if ("layout/shop_map_item_0".equals(tag)) {
                                                        // Maps four slots with no include table and no id
                                                        // table. The constructor takes slot 0 as the card,
                                                        // slot 3 as the distance text, slot 1 as the image
                                                        // and slot 2 as the name, an order that differs from
                                                        // the slot order. The four views are then untagged
                                                        // through card, distance, image and name.
                                                        Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                                                        ShopCardBindingImpl shopCardBindingImpl = new ShopCardBindingImpl(bindingComponent, view, (MaterialCardView) array[0], (TextView) array[3], (ImageView) array[1], (TextView) array[2]);
                                                        shopCardBindingImpl.dirtyFlags = -1L;
                                                        shopCardBindingImpl.card.setTag(null);
                                                        shopCardBindingImpl.distance.setTag(null);
                                                        shopCardBindingImpl.image.setTag(null);
                                                        shopCardBindingImpl.name.setTag(null);
                                                        // Keyed setTag, as in home_common_point_item,
                                                        // instead of setRootTag.
                                                        view.setTag(2131230946, shopCardBindingImpl);
                                                        shopCardBindingImpl.invalidateAll();
                                                        return shopCardBindingImpl;
                                                    }
                                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for shop_map_item is invalid. Received: "));
                                                case 47:
                                                    if ("layout/shop_pager_fragment_0".equals(tag)) {
                                                        // Maps three slots with
                                                        // TabPagerBindingImpl.viewIdMap. Slot 1 is the
                                                        // TabLayout and slot 2 the ViewPager2, both passed
                                                        // to the constructor, and slot 0 is the LinearLayout
                                                        // that is untagged.
                                                        Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, TabPagerBindingImpl.viewIdMap);
                                                        TabPagerBindingImpl tabPagerBindingImpl = new TabPagerBindingImpl(bindingComponent, view, (TabLayout) array[1], (ViewPager2) array[2]);
                                                        tabPagerBindingImpl.dirtyFlags = -1L;
                                                        ((LinearLayout) array[0]).setTag(null);
                                                        tabPagerBindingImpl.setRootTag(view);
                                                        tabPagerBindingImpl.invalidateAll();
                                                        return tabPagerBindingImpl;
                                                    }
                                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for shop_pager_fragment is invalid. Received: "));
                                                case 48:
                                                    if ("layout/shopify_web_view_fragment_0".equals(tag)) {
                                                        // Maps six slots. The constructor takes slots 1
                                                        // (FrameLayout), 5 (ProgressBar), 2 (WebView), 3
                                                        // (SwipeRefreshLayout) and 4 (WebView), in that
                                                        // order. Only container and slot 0 lose their tags
                                                        // here.
                                                        Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, WebViewBindingImpl.viewIdMap);
                                                        WebViewBindingImpl webViewBindingImpl = new WebViewBindingImpl(bindingComponent, view, (FrameLayout) array[1], (ProgressBar) array[5], (WebView) array[2], (SwipeRefreshLayout) array[3], (WebView) array[4]);
                                                        webViewBindingImpl.dirtyFlags = -1L;
                                                        webViewBindingImpl.container.setTag(null);
                                                        ((ConstraintLayout) array[0]).setTag(null);
                                                        webViewBindingImpl.setRootTag(view);
                                                        webViewBindingImpl.invalidateAll();
                                                        return webViewBindingImpl;
                                                    }
                                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for shopify_web_view_fragment is invalid. Received: "));
                                                case 49:
                                                    if ("layout/shops_fragment_0".equals(tag)) {
                                                        // Codes 49 and 50 build ShopsBinding and
                                                        // AppBarBindingImpl directly from the root. Code 50
                                                        // does not use the AppBarBinding class that code 43
                                                        // builds.
                                                        return new ShopsBinding(bindingComponent, view);
                                                    }
                                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for shops_fragment is invalid. Received: "));
                                                case 50:
                                                    if ("layout/social_plus_profile_register_activity_0".equals(tag)) {
                                                        return new AppBarBindingImpl(bindingComponent, view);
                                                    }
                                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for social_plus_profile_register_activity is invalid. Received: "));
                                                default:
                                                    return null;
                                            }
                                    }
                                } else if ("layout/error_reloadable_item_0".equals(tag)) {
                                    // Code 7, error_reloadable_item, lands here after the chain
                                    // has ruled out the other codes from 1 to 6. It maps three
                                    // slots with TextButtonBindingImpl.VIEW_IDS: slot 1 is the
                                    // label text and slot 2 the button, both passed to the
                                    // constructor. Only the label and slot 0 lose their tags.
                                    Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, TextButtonBindingImpl.VIEW_IDS);
                                    TextButtonBindingImpl textButtonBindingImpl = new TextButtonBindingImpl(bindingComponent, view, (MaterialTextView) array[1], (MaterialButton) array[2]);
                                    textButtonBindingImpl.mDirtyFlags = -1L;
                                    textButtonBindingImpl.label.setTag(null);
                                    ((LinearLayoutCompat) array[0]).setTag(null);
                                    textButtonBindingImpl.setRootTag(view);
                                    textButtonBindingImpl.invalidateAll();
                                    return textButtonBindingImpl;
                                } else {
                                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for error_reloadable_item is invalid. Received: "));
                                }
                            } else if ("layout/error_item_0".equals(tag)) {
                                // Code 6, error_item, maps two slots with no id table. Slot 1 is
                                // the label passed to the constructor, and slot 0 is a
                                // FrameLayout.
                                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
                                TextBindingImpl textBindingImpl = new TextBindingImpl(bindingComponent, view, (MaterialTextView) array[1]);
                                textBindingImpl.mDirtyFlags = -1L;
                                textBindingImpl.label.setTag(null);
                                ((FrameLayout) array[0]).setTag(null);
                                textBindingImpl.setRootTag(view);
                                textBindingImpl.invalidateAll();
                                return textBindingImpl;
                            } else {
                                throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for error_item is invalid. Received: "));
                            }
                        } else if ("layout/ec_migration_activity_0".equals(tag)) {
                            // Code 5, ec_migration_activity, maps three slots with
                            // ToolbarLayoutBindingImpl.VIEW_IDS. Slot 2 is the toolbar passed to
                            // the constructor, and slot 0 is the LinearLayoutCompat that is
                            // untagged.
                            Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarLayoutBindingImpl.VIEW_IDS);
                            AppBarLayout appBarLayout = (AppBarLayout) array[1];
                            ToolbarLayoutBindingImpl toolbarLayoutBindingImpl = new ToolbarLayoutBindingImpl(bindingComponent, view, (MaterialToolbar) array[2]);
                            toolbarLayoutBindingImpl.mDirtyFlags = -1L;
                            ((LinearLayoutCompat) array[0]).setTag(null);
                            toolbarLayoutBindingImpl.setRootTag(view);
                            toolbarLayoutBindingImpl.invalidateAll();
                            return toolbarLayoutBindingImpl;
                        } else {
                            throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for ec_migration_activity is invalid. Received: "));
                        }
                    } else if ("layout/code_reader_activity_0".equals(tag)) {
                        // Code 3, code_reader_activity, builds ScannerBindingImpl directly from
                        // the root.
                        return new ScannerBindingImpl(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for code_reader_activity is invalid. Received: "));
                    }
                } else if ("layout/barcode_card_modal_activity_0".equals(tag)) {
                    // Code 2, barcode_card_modal_activity, has the same three-slot toolbar shape
                    // as code 5 but builds ToolbarBindingImpl with that class's id table.
                    Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarBindingImpl.VIEW_IDS);
                    AppBarLayout appBarLayout = (AppBarLayout) array[1];
                    ToolbarBindingImpl toolbarBindingImpl = new ToolbarBindingImpl(bindingComponent, view, (MaterialToolbar) array[2]);
                    toolbarBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) array[0]).setTag(null);
                    toolbarBindingImpl.setRootTag(view);
                    toolbarBindingImpl.invalidateAll();
                    return toolbarBindingImpl;
                } else {
                    throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for barcode_card_modal_activity is invalid. Received: "));
                }
            } else if ("layout/auth_activity_0".equals(tag)) {
                // Code 1, auth_activity, maps five slots. The constructor takes slot 1
                // (ImageView), slot 2 (MaterialTextView) and slot 4 (MaterialToolbar). Then
                // imageView, slot 0 and titleView are untagged, in that order.
                Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, AuthActivityBinding.sViewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) array[3];
                AuthActivityBinding authActivityBinding = new AuthActivityBinding(bindingComponent, view, (ImageView) array[1], (MaterialTextView) array[2], (MaterialToolbar) array[4]);
                authActivityBinding.dirtyFlags = -1L;
                authActivityBinding.imageView.setTag(null);
                ((LinearLayoutCompat) array[0]).setTag(null);
                authActivityBinding.titleView.setTag(null);
                authActivityBinding.setRootTag(view);
                authActivityBinding.invalidateAll();
                return authActivityBinding;
            } else {
                throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for auth_activity is invalid. Received: "));
            }
        } else if (group == 1) {
            // Group 1 checks codes 51 to 53 with plain if tests instead of a switch.
            if (layoutCode == 51) {
                if ("layout/stores_ec_webview_fragment_0".equals(tag)) {
                    // Code 51 maps five slots. The constructor takes a FrameLayout, a ProgressBar,
                    // a SwipeRefreshLayout and a WebView from slots 1, 4, 2 and 3. Then container
                    // and slot 0 are untagged.
                    Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, StoresEcWebViewBinding.sViewsWithIds);
                    StoresEcWebViewBinding storesEcWebViewBinding = new StoresEcWebViewBinding(bindingComponent, view, (FrameLayout) array[1], (ProgressBar) array[4], (SwipeRefreshLayout) array[2], (WebView) array[3]);
                    storesEcWebViewBinding.dirtyFlags = -1L;
                    storesEcWebViewBinding.container.setTag(null);
                    ((ConstraintLayout) array[0]).setTag(null);
                    storesEcWebViewBinding.setRootTag(view);
                    storesEcWebViewBinding.invalidateAll();
                    return storesEcWebViewBinding;
                }
                throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for stores_ec_webview_fragment is invalid. Received: "));
            } else if (layoutCode == 52) {
                if ("layout/template_activity_0".equals(tag)) {
                    // Code 52, template_activity, builds its binding directly from the root.
                    return new TemplateActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for template_activity is invalid. Received: "));
            } else if (layoutCode == 53) {
                if ("layout/web_activity_0".equals(tag)) {
                    // Code 53, web_activity, maps four slots with ToolbarTextBinding.VIEW_IDS.
                    // Slot 3 is the text and slot 2 the toolbar, both passed to the constructor,
                    // and slot 0 is the LinearLayoutCompat that is untagged.
                    Object[] array = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ToolbarTextBinding.VIEW_IDS);
                    AppBarLayout appBarLayout = (AppBarLayout) array[1];
                    ToolbarTextBinding toolbarTextBinding = new ToolbarTextBinding(bindingComponent, view, (MaterialTextView) array[3], (MaterialToolbar) array[2]);
                    toolbarTextBinding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) array[0]).setTag(null);
                    toolbarTextBinding.setRootTag(view);
                    toolbarTextBinding.invalidateAll();
                    return toolbarTextBinding;
                }
                throw new IllegalArgumentException(ErrorMessages.format(tag, "The tag for web_activity is invalid. Received: "));
            }
        }
        // A group-1 code outside 51 to 53, or a group of 2 or more, falls through to null, the
        // same result as an unknown layout id.
        return null;
    }

    /**
     * Variant for layouts inflated with several root views. It returns null for an empty array, an
     * unknown layout id, or a first view that carries a tag. It throws RuntimeException when the
     * id is known and the first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions are tested left to right, so an empty array returns null before views[0]
        // is read, and only the first view's tag is examined.
        if (views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
