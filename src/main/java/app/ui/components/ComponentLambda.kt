package app.ui.components

import androidx.compose.runtime.Composer
import app.ui.products.ArticleItem
import kotlin.jvm.internal.Lambda

/**
 * Content of an article tile in the home list, in compiled form (composer, changed): shows the
 * captured [ArticleItem]'s article with [app.ui.ArticleItem]; a tap hands the article's URL to
 * the home view model. [kind] is the caller's dispatch kind (1 for article tiles).
 */
class ComponentLambda(private val kind: Int, private val item: ArticleItem) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            app.ui.ArticleItem(item.article, onClick = { article -> item.viewModel.handleUrl(article.url) })
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
