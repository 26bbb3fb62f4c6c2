/*
 * Applies a top banner's padding and aspect ratio to a carousel layout. The root layout gets the
 * top and bottom padding, and the pager gets the aspect ratio and the left and right padding.
 * setBannerAttributes stores the banner and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings applies the values whenever either bit is set.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import math.MathUtils;
import sc.stamp.briralix.R;
import sc.stamp.briralix.data.OriginalHomeMeta;
import sc.stamp.briralix.template.ui.CarouselBannerIndicatorView;
import sc.stamp.briralix.template.ui.home.HomeCommonTopBannersViewPager;

public final class TopBannersBinding extends CarouselBindingBase {
    /**
     * Maps R.id.bottom to slot 2, which the private constructor casts to the indicator view, while
     * slots 0 and 1 are cast to the root layout and the pager.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    /**
     * 构造函数。
     * @param component 数据绑定组件。
     * @param rootView 布局视图的根视图。
     */
    public TopBannersBinding(DataBindingComponent component, @NonNull View rootView) {
        // 初始化bindings数组
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, sViewsWithIds));
    }

    private TopBannersBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // 调用父类的构造函数
        super(component, rootView, (HomeCommonTopBannersViewPager)bindings[1], (CarouselBannerIndicatorView)bindings[2]);

        // 初始化mDirtyFlags
        mDirtyFlags = -1L;

        // 初始化rootLayout
        rootLayout = (ConstraintLayout) bindings[0];

        // 设置rootLayout的标签为null
        rootLayout.setTag(null);

        // 设置轮播视图的标签为null
        pager.setTag(null);

        // 设置根视图标签
        setRootTag(rootView);

        // 使全部绑定无效
        invalidateAll();
    }



    /**
     * 绑定视图邦定后重新渲染视图。
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // 构造dirtyFlags和banner的变量，准备它们将用于后续的计算
        synchronized (this) {
            // Taking and clearing the flags under the lock leaves any bit set by a later
            // setBannerAttributes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OriginalHomeMeta.TopBannerAttributes banner = mBanner;
        float left = 0.0F;
        float aspectRatio = 0.0F;
        float top = 0.0F;
        float right = 0.0F;
        float bottom = 0.0F;
        OriginalHomeMeta.TopBannerPadding padding = null;

        long lmp;
        // 检查dirtyFlags中与3对应的标志位
        attributes: {
            // Mask 3 covers a new banner (1) or a full refresh (2); with neither set, nothing
            // below touches the views.
            lmp = dirtyFlags & 3L;
            if (lmp != 0L) {
                if (banner != null) {
                    padding = banner.getPadding();
                    aspectRatio = banner.getAspectRatio();
                }

                // 检查padding是否不为null，并计算相应值
                if (padding != null) {
                    right = padding.getRight();
                    top = padding.getTop();
                    left = padding.getLeft();
                    bottom = padding.getBottom();
                } else {
                    // A null banner or null padding resets all four sides and the aspect ratio to
                    // 0, so setting the banner to null clears earlier values instead of keeping
                    // them.
                    left = 0.0F;
                    bottom = 0.0F;
                    top = 0.0F;
                    right = 0.0F;
                }
                break attributes;
            }
            // Reached only when lmp is 0, since the branch above leaves the block through break.
            aspectRatio = 0.0F;
        }

        // 如果对应标志位有变化，则设置布局视图的内边距和轮播视图的属性
        if (lmp != 0L) {
            View paddingView = rootLayout;
            Context context = paddingView.getContext();
            // Top and bottom are scaled by the display density. For example, bottom 8 at density
            // 2.75 gives 8 × 2.75 = 22.0, which is passed to roundToInt.
            int value = MathUtils.roundToInt((float)bottom * context.getResources().getDisplayMetrics().density);
            // Only the bottom is replaced here; the other three sides are read back from the view,
            // so they keep their current values.
            paddingView.setPadding(paddingView.getPaddingLeft(), paddingView.getPaddingTop(), paddingView.getPaddingRight(), value);

            paddingView = rootLayout;
            context = paddingView.getContext();
            value = MathUtils.roundToInt((float)top * context.getResources().getDisplayMetrics().density);
            // This second call reads getPaddingBottom after the first call, so the bottom just set
            // is kept while the top is replaced.
            paddingView.setPadding(paddingView.getPaddingLeft(), value, paddingView.getPaddingRight(), paddingView.getPaddingBottom());

            HomeCommonTopBannersViewPager view = pager;
            view.setAspectRatio(aspectRatio);

            // Left and right go to the pager without the density factor that top and bottom
            // receive.
            view = pager;
            view.setPaddingDpLeft(left);

            view = pager;
            view.setPaddingDpRight(right);
        }
    }



    /**
     * 判断是否有待处理的更新。
     * @return 如果更新标志已设置，则返回true，否则返回false。
     */
    @Override
    public final boolean hasPendingBindings() {
        // 同步对象
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }



    /**
     * 将脏标志设置为2L，并触发重新绘制。
     */
    @Override
    public final void invalidateAll() {
        // 同步操作
        synchronized (this) {
            // 将脏标志设置为2L
            mDirtyFlags = 2;
        }
        // 触发重新绘制
        requestRebind();
    }



    /**
     * 字段变化回调，此绑定不观察任何字段
     *
     * @param id 本地字段ID
     * @param variableId 字段的ID
     * @param obj 变化的对象
     * @return 始终返回false
     */
    @Override
    public final boolean a0(int id, int variableId, @Nullable Object obj) {
        boolean result = false;
        return result;
    }



    /**
     * 设置轮播图的属性并通知UI更新。
     *
     * @param banner 属性实体，可以为空。
     */
    @Override
    public final void setBannerAttributes(@Nullable OriginalHomeMeta.TopBannerAttributes banner) {
        // 将属性保存到bannerAttributes变量
        mBanner = banner;

        // 通知UI更新
        synchronized (this) {
            // For example, a banner set right after construction gives 2 | 1 = 3, and a single
            // pass applies it.
            mDirtyFlags |= 1L;
        }

        // 通知UI更新
        notifyPropertyChanged(16);
        requestRebind();
    }



    static {
        // 创建SparseIntArray实例
        sViewsWithIds = new SparseIntArray();

        // 将id_bottom与整数值2绑定
        sViewsWithIds.put(R.id.bottom, 2);
    }
}
