/*
 * Keeps ArticleDetail's arguments and, when invoked, casts the first argument to J.h_2, ignores
 * the second and calls ArticleDetail again with the stored flags plus bit 0, passed through
 * l1_2.b.
 */
package app.ui

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.Article

class ArticleItemLambda(
    val article: Article,
    val weight: Float,
    val modifier: Modifier,
    val onClick: (Article) -> Unit,
    val manager: x.q0_2,
    val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as J.h_2
        val updatedFlags = l1_2.b(flags or 1)
        ArticleDetail(article, weight, modifier, onClick, manager, composer, updatedFlags)
        return Unit
    }
}
