/*
 * Builds the sign-in screen in Compose: a register button, an agreement sentence with three
 * tappable legal links, a login button and a footer, or, for the LoggedIn state, an error panel
 * with a reload button. AuthScaffold keeps a remembered UiState that starts at LoggedOut, hands
 * the same holder to LoginStateOnResume, and renders AuthContent inside AppTheme. AuthContent then
 * picks AuthForm or ErrorContent from that state. User actions leave only through the callback
 * lambdas, which are passed down unchanged, so the code here holds no logic beyond layout and link
 * hit-testing.
 */
package app.account.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.R
import app.components.Button
import app.account.compose.LoginStateOnResume
import app.components.SecondaryButton
import app.theme.AppTheme
import app.theme.LocalTextStyles
import app.util.Delimiter
import app.util.splitKeepingDelimiters

object AuthScreen {

    /**
     * The caller's modifier goes only on the outer Column, and each child starts from a fresh
     * Modifier so the outer size or padding is not applied twice. The enabled flag is only
     * forwarded to LegalLinks; both buttons are built the same whether it is true or false.
     */
    @Composable
    fun AuthForm(

            enabled: Boolean,

            onRequestRegister: () -> Unit,
            onRequestLogin: () -> Unit,
            onRequestTerms: () -> Unit,
            onRequestPrivacyPolicy: () -> Unit,
            onRequestStoresPrivacyPolicy: () -> Unit,

            modifier: Modifier = Modifier
    ) {

        Column(modifier = modifier) {

            Button(
                    text = stringResource(R.string.register),
                    onClick = onRequestRegister,

                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 50.dp),
                    textStyle = AppTheme.typography.primaryButton.copy(color = AppTheme.colors.textPrimary)
            )

            Spacer(Modifier.height(10.dp))

            LegalLinks(
                    enabled = enabled,

                    onRequestTerms = onRequestTerms,
                    onRequestPrivacyPolicy = onRequestPrivacyPolicy,
                    onRequestStoresPrivacyPolicy = onRequestStoresPrivacyPolicy,

                    modifier = Modifier.fillMaxWidth()
            )

            Spacer(Modifier.height(20.dp))

            SecondaryButton(
                    text = stringResource(R.string.login),
                    onClick = onRequestLogin,

                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 50.dp),
                    textStyle = AppTheme.typography.secondaryButton
            )

            Spacer(Modifier.height(10.dp))

            Text(
                    text = stringResource(R.string.auth_footer),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = AppTheme.typography.caption.copy(color = AppTheme.colors.textPrimary)
            )
        }
    }

    @Composable
    fun LegalLinks(

            enabled: Boolean,
            onRequestTerms: () -> Unit,
            onRequestPrivacyPolicy: () -> Unit,
            onRequestStoresPrivacyPolicy: () -> Unit,

            modifier: Modifier
    ) {

        // Each of these three strings is used twice: as the text searched for inside the prefix,
        // and as the annotation tag compared in the click handler. A string becomes a link only if
        // it appears verbatim in whichever prefix is shown.
        val terms = stringResource(R.string.accept_terms)
        val privacyPolicy = stringResource(R.string.privacy_policy)
        val storesPrivacyPolicy = stringResource(R.string.stores_privacy_policy)
        // enabled changes only the wording of the sentence; the click handler below works the same
        // way in both cases.
        val prefix = if (enabled)
            stringResource(R.string.i_agree_wich_terms)
        else
            stringResource(R.string.agree_wich_terms_disabled)

        // The link texts are ordered longest first, so the splitter gets a longer link text before
        // any shorter text it might contain. For example, lengths 30, 14 and 20 are passed in the
        // order 30, 20, 14.
        val linkTags = arrayOf(
                storesPrivacyPolicy,
                terms,
                privacyPolicy
        ).sortedArrayWith(compareBy<String> { it.length }.reversed()).map { Delimiter(it) }.toTypedArray()

        // Each tag found in the prefix becomes a separate, underlined and annotated part.
        val linkText = buildAnnotatedString {
            for (part in splitKeepingDelimiters(prefix, *linkTags)) {
                // A part becomes a link only when it equals one of the three strings exactly; any
                // other text, including a partial match, is appended as plain text.
                if (part == terms || part == privacyPolicy || part == storesPrivacyPolicy) {
                    // The tag and the annotation are both the link text itself, so the link text
                    // is the only key tying a span to its callback.
                    pushStringAnnotation(tag = part, annotation = part)
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append(part)
                    }
                    // pop closes the annotation pushed above; without it the annotation would stay
                    // open over all following text, and the rest of the sentence would respond to
                    // taps as this link.
                    pop()
                } else {
                    append(part)
                }
            }
        }

        // getStringAnnotations with start and end both at the tap offset returns the annotations
        // covering that character, so taps on plain text find none and do nothing. If two link
        // strings were equal, the when takes the first matching branch: terms wins over the
        // privacy policy, which wins over the stores policy.
        ClickableText(
                text = linkText,
                modifier = modifier,
                style = AppTheme.typography.caption.copy(
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center
                ),
                onClick = { offset ->
                    linkText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                        when (annotation.tag) {
                            terms -> onRequestTerms()
                            privacyPolicy -> onRequestPrivacyPolicy()
                            storesPrivacyPolicy -> onRequestStoresPrivacyPolicy()
                        }
                    }
                }
        )
    }

    /**
     * Because the interface is sealed, the when in AuthContent is exhaustive without an else, and
     * adding a state forces a new branch there.
     */
    sealed interface UiState {

        data object LoggedIn : UiState {
            override fun toString(): String = "LoggedIn"
        }

        data object LoggedOut : UiState {
            override fun toString(): String = "Logout"
        }
    }

    @Composable
    fun AuthContent(
            uiState: UiState,

            enabled: Boolean,

            onRequestRegister: () -> Unit,
            onRequestLogin: () -> Unit,
            onRequestTerms: () -> Unit,
            onRequestPrivacyPolicy: () -> Unit,
            onRequestStoresPrivacyPolicy: () -> Unit,
            onRequestReload: () -> Unit,

            modifier: Modifier
    ) {

        // Exactly one of the two branches is composed. The caller's modifier is extended with
        // fillMaxSize and horizontal padding: 20 dp for the form and 30 dp for the error panel.
        when (uiState) {

            UiState.LoggedOut -> {

                AuthForm(
                        enabled = enabled,

                        onRequestRegister = onRequestRegister,
                        onRequestLogin = onRequestLogin,
                        onRequestTerms = onRequestTerms,
                        onRequestPrivacyPolicy = onRequestPrivacyPolicy,
                        onRequestStoresPrivacyPolicy = onRequestStoresPrivacyPolicy,

                        modifier = modifier.fillMaxSize().padding(horizontal = 20.dp)
                )
            }

            // Only onRequestReload is reachable in this branch; the register, login and legal
            // callbacks are not used while the state is LoggedIn.
            UiState.LoggedIn -> {

                ErrorContent(
                        onRequestReload = onRequestReload,

                        modifier = modifier.fillMaxSize().padding(horizontal = 30.dp)
                )
            }
        }
    }

    /**
     * Both text styles come from LocalTextStyles rather than AppTheme.typography, so they follow
     * the nearest provider of that local.
     */
    @Composable
    fun ErrorContent(
            onRequestReload: () -> Unit,
            modifier: Modifier
    ) {

        Column(
                modifier = modifier
        ) {

            // A null content description makes accessibility services skip the icon, so the text
            // below carries the whole message.
            Image(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Spacer(Modifier.height(29.dp))

            Text(
                    text = stringResource(R.string.an_error_occurred),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = LocalTextStyles.current.body
            )

            Spacer(Modifier.height(24.dp))

            Button(
                    text = stringResource(R.string.reload),
                    onClick = onRequestReload,

                    modifier = Modifier.fillMaxWidth(),
                    textStyle = LocalTextStyles.current.body
            )
        }
    }

    @Composable
    fun AuthScaffold(

            enabled: Boolean,

            onRequestRegister: () -> Unit,
            onRequestLogin: () -> Unit,
            onRequestTerms: () -> Unit,
            onRequestPrivacyPolicy: () -> Unit,
            onRequestStoresPrivacyPolicy: () -> Unit,
            onRequestReload: () -> Unit,

            modifier: Modifier = Modifier
    ) {

        // remember keeps this holder across recompositions, starting at LoggedOut. Reading
        // uiState.value below subscribes this scope, so any write to the holder recomposes it and
        // switches the branch AuthContent draws.
        val uiState = remember { mutableStateOf<UiState>(UiState.LoggedOut) }
        val onUiStateChange: (UiState) -> Unit = remember { { state -> uiState.value = state } }
        // The holder itself, not its current value, is passed here, so the receiving code can read
        // or replace the state that AuthContent shows.
        app.ui.LifecycleEffect(LoginStateOnResume(uiState), androidx.compose.runtime.currentComposer, 0)
        AppTheme(null, false, false, null) {
            AuthContent(
                    uiState = uiState.value,

                    enabled = enabled,

                    onRequestRegister = onRequestRegister,
                    onRequestLogin = onRequestLogin,
                    onRequestTerms = onRequestTerms,
                    onRequestPrivacyPolicy = onRequestPrivacyPolicy,
                    onRequestStoresPrivacyPolicy = onRequestStoresPrivacyPolicy,
                    onRequestReload = onRequestReload,

                    modifier = modifier
            )
        }
    }
}
