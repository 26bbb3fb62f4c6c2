package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.coupon.lambda.CouponContent
import sc.stamp.briralix.data.Article
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.type.Gender

/*
 * The compiled form (composer, changed flags, default mask) in which the restart lambdas replay
 * composables written in source form: each runs the real composable in [composer]; a set bit of
 * the mask leaves that argument to its default. Own JVM names keep them apart from the compiler's
 * methods of the same shape.
 */

/** Runs [content] in [composer]; bit 0 of [changed] (forced) reaches it, the rest is its own. */
private fun runCompiled(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** [SectionLabel] in compiled form; mask bit 1 is the modifier. */
@JvmName("SectionLabelCompiled")
fun SectionLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    runCompiled(composer, changed) {
        SectionLabel(text, if (default and 2 != 0 || modifier == null) Modifier else modifier)
    }

/** [GenderSelector] in compiled form; mask bit 2 is the modifier. */
@JvmName("GenderSelectorCompiled")
fun GenderSelector(gender: Gender?, onSelectGender: (Gender) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    runCompiled(composer, changed) {
        GenderSelector(gender, onSelectGender, if (default and 4 != 0 || modifier == null) Modifier else modifier)
    }

/** [ArticleDetail] in compiled form; a null modifier or padding takes the composable's default. */
@JvmName("ArticleDetailCompiled")
fun ArticleDetail(
    article: Article, imageAspectRatio: Float, modifier: Modifier?, onActionClick: ((Article) -> Unit)?,
    contentPadding: PaddingValues?, composer: Composer, changed: Int,
) = runCompiled(composer, changed) {
    if (contentPadding == null) ArticleDetail(article, imageAspectRatio, modifier ?: Modifier, onActionClick)
    else ArticleDetail(article, imageAspectRatio, modifier ?: Modifier, onActionClick, contentPadding)
}

/** [ArticleItem] in compiled form, every argument given. */
@JvmName("ArticleItemCompiled")
fun ArticleItem(article: Article, modifier: Modifier, onClick: ((Article) -> Unit)?, composer: Composer, changed: Int) =
    runCompiled(composer, changed) { ArticleItem(article, modifier, onClick) }

/** [CouponContent.CouponCard] in compiled form, every argument given. */
fun CouponContent.CouponCard(coupon: UserCoupon, modifier: Modifier, composer: Composer, changed: Int) =
    runCompiled(composer, changed) { CouponCard(coupon, modifier) }
