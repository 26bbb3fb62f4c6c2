/*
 * Groups six one-argument callbacks in one class, and arity picks which one runs, each casting
 * captured to the object it acts on. Mode 0 sends an Article's url to an ArticleCardItem's view
 * model. Mode 1 shows an error for a BaseWebFragment. Mode 2 cancels a ProviderCall. Mode 3
 * resumes a g_2 with a successful Unit result. Mode 4 clears a ShopifyWebViewFragment's session.
 * Any other value shows or hides a non-cancelable progress dialog on a CodeReaderActivity.
 */
package app.ui.products

import app.network.ProviderCall
import app.startup.ComposeHelpers
import app.ui.dialog.ProgressDialogFragment
import kotlin.jvm.internal.Lambda
import s7.g_2
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Article
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import sc.stamp.briralix.template.ui.codereader.CodeReaderActivity
import sc.stamp.briralix.template.ui.web.BaseWebFragment

class CallbackLambda(override val arity: Int, val captured: Any?) :
    Lambda<Unit>(1),
    (Any?) -> Unit {

    override fun invoke(first: Any?) {
        when (arity) {
            0 -> {
                val article = first as Article
                (captured as ArticleCardItem).viewModel.handleUrl(article.url)
            }

            1 -> {
                val error = first as Throwable
                ComposeHelpers.showErrorForFragment(captured as BaseWebFragment, error, true)
            }

            // Runs for a Throwable or for null, and cancels the call in both cases.
            2 -> {
                first as Throwable?
                (captured as ProviderCall).cancel()
            }

            3 -> {
                first as Throwable?
                @Suppress("UNCHECKED_CAST")
                (captured as g_2<Unit>).resumeWith(Result.success(Unit))
            }

            4 -> {
                first as Unit
                with(captured as ShopifyWebViewFragment) {
                    // Passes the cancel string, then the clear_session string. Both are null when
                    // the fragment has no context.
                    val clearSession = context?.getString(R.string.cancel)
                    clearSessionAndLoad(clearSession, context?.getString(R.string.clear_session))
                }
            }

            else -> {
                val visible = first as Boolean?
                with((captured as CodeReaderActivity).supportFragmentManager) {
                    val dialogSignal =
                        findFragmentByTag("progress_dialog") as? ProgressDialogFragment
                    // visible must not be null, because !! throws NullPointerException on null.
                    if (visible!!) {
                        // Looking the dialog up by tag first keeps a repeated true from adding a
                        // second dialog.
                        if (dialogSignal == null) {
                            val dialog = ProgressDialogFragment()
                            dialog.isCancelable = false
                            // commitAllowingStateLoss lets the add go through even after the
                            // activity has saved its state, but the change is then not kept on
                            // restore.
                            beginTransaction()
                                .add(dialog, "progress_dialog")
                                .commitAllowingStateLoss()
                        }
                    } else {
                        // When no dialog with the tag exists, hiding does nothing.
                        dialogSignal?.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
