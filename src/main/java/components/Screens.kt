package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.R
import app.theme.LocalAppTypography
import app.util.ThemeColors

/** A progress indicator in the brand colour, centred in [modifier]'s bounds. */
@Composable
fun LoadingIndicator(modifier: Modifier? = null) {
    val color = if (LocalInspectionMode.current) Color(0xFFF44336) else Color(ThemeColors.primaryColor(LocalContext.current))
    Box(modifier = modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}

/** Compiled-form [LoadingIndicator]: runs it in [composer]'s composition. */
fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) =
    composeWith(composer, changed) { LoadingIndicator(modifier) }

/** The loading state of a list: a [LoadingIndicator] filling [modifier]'s bounds. */
@Composable
fun LoadingItem(modifier: Modifier = Modifier) = LoadingIndicator(modifier.fillMaxSize())

/** A modal progress dialog over the screen (see [app.ui.LoadingScreen]). */
@Composable
fun LoadingScreen(modifier: Modifier? = null) = app.ui.LoadingScreen(modifier ?: Modifier)

/** Compiled-form [LoadingScreen]: runs it in [composer]'s composition. */
fun LoadingScreen(modifier: Modifier?, composer: Composer, changed: Int) =
    composeWith(composer, changed) { LoadingScreen(modifier) }

/**
 * The screen shown when loading failed: the [message], centred, and a button below it that
 * retries, or that opens the login when the error is an auth error.
 */
object ErrorScreen {
    /**
     * @param showButton false shows the message alone
     * @param isAuth the error needs a login: the button reads "login" instead of "reload"
     * @param isNetworkError the request did not reach the server; the message says so already,
     *   the flag only decides that a retry (not a login) is offered
     */
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        showButton: Boolean = true,
        isAuth: Boolean = false,
        isNetworkError: Boolean = false,
        message: String,
        onClickButton: () -> Unit,
    ) {
        Column(
            modifier = modifier.fillMaxSize().padding(horizontal = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body.copy(color = Color(0xFF333333)),
            )
            if (showButton) {
                androidx.compose.foundation.layout.Spacer(Modifier.height(20.dp))
                val label = if (isAuth && !isNetworkError) stringResource(R.string.login) else stringResource(R.string.reload)
                PrimaryButton(label, onClickButton, Modifier.fillMaxWidth().height(50.dp))
            }
        }
    }

    /**
     * Compiled-form [Content]; [retry] is what the button retries: a function, or the paged list
     * whose failed load is retried. [defaults] has a bit set for each parameter (by position)
     * that takes its default value.
     */
    fun Content(
        modifier: Modifier?,
        showButton: Boolean,
        isAuth: Boolean,
        isNetworkError: Boolean,
        message: String,
        retry: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val m = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val show = if (defaults and 2 != 0) true else showButton
        val auth = if (defaults and 4 != 0) false else isAuth
        val onClick: () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            when (retry) {
                is LazyPagingItems<*> -> retry.retry()
                is Function0<*> -> (retry as () -> Unit)()
            }
        }
        composeWith(composer, changed) { Content(m, show, auth, isNetworkError, message, onClick) }
    }
}

/** The error state of the paged lists (see [ErrorScreen]). */
object CommonError {
    @Composable
    fun ErrorContent(isNetworkError: Boolean, message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) =
        ErrorScreen.Content(modifier = modifier, isNetworkError = isNetworkError, message = message, onClickButton = onRetry)
}
