@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import components.composeWith
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow

/** The Stores EC log-in form: user name, password and store name, and the form that edits them. */
object LoginFormUi {

    /** What the form shows; the log-in view model's states ([LoginUiState]) are such states. */
    interface LoginState {
        val username: String
        val password: String
        val storeName: String

        /** The form with the given input, ready to be sent again. */
        class Form(override val username: String, override val password: String, override val storeName: String) : LoginState
    }

    /**
     * Compiled-form form for [uiState]: the e-mail log-in's form ([LoginScreen.Content]) with the
     * Stores EC screen's callbacks.
     */
    fun Content(
        uiState: LoginState,
        dispatchLoginRequest: (String, String, String) -> Unit,
        openResetPassword: () -> Unit,
        setUiStateAsCompleted: () -> Unit,
        resetUiStateAsLoaded: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) {
        LoginScreen.Content(uiState as LoginUiState, dispatchLoginRequest, openResetPassword, setUiStateAsCompleted, resetUiStateAsLoaded, modifier)
    }
}

/**
 * Where the form's reset sends its input: a [LoginFormUi.LoginState.Form] set here becomes the
 * view model's [LoginUiState.Loaded] state, keeping the input.
 */
class LoginActionChannel(private val state: MutableStateFlow<LoginUiState.Form>) {
    var value: LoginFormUi.LoginState
        get() = state.value
        set(form) {
            state.value = LoginUiState.Loaded(form.username, form.password, form.storeName)
        }
}

/** The log-in view model's input channel, as the Stores EC form's reset names it. */
val LoginViewModel.actionChannel: LoginActionChannel
    get() = LoginActionChannel(mutableUiState)

/** The form's "log in" callback: sends the log-in of the bound [LoginViewModel] ([LoginRequestAdapter]). */
class DispatchLoginRequestAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String, String, String, Unit> {
    override fun invoke(username: String, password: String, storeName: String) =
        LoginRequestAdapter(receiver as LoginViewModel).invoke(username, password, storeName)
}

/** The form's callback once the log-in succeeded: the bound [LoginViewModel] completes the screen. */
class SetUiStateAsCompletedAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() = (receiver as LoginViewModel).setUiStateAsCompleted()
}

/** `LaunchedEffect(key) { effect }` as the compiled log-in screen calls it, with its composer. */
internal fun LaunchedEffect(key1: Any?, effect: LoginStateEffect, composer: Composer) =
    composeWith(composer, 0) { androidx.compose.runtime.LaunchedEffect(key1) { effect.run() } }

/** `CompositionLocalProvider(values) { content }` as the compiled log-in screen calls it, with its composer. */
internal fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        androidx.compose.runtime.CompositionLocalProvider(*values) { content(currentComposer, 1) }
    }

/**
 * `CompositionLocalProvider(value, content)` for the sign-up's [ScaffoldContent], which is called
 * directly: the content class is not a lambda that Compose can call for it.
 */
@Composable
internal fun CompositionLocalProvider(value: ProvidedValue<*>, content: ScaffoldContent) =
    androidx.compose.runtime.CompositionLocalProvider(value) { content.invoke() }

/**
 * Material's Scaffold in the compiled form that the log-in screen calls: every slot but the
 * content takes its default (the call's default mask), and [content] gets the inner padding.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Scaffold(
    modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
    floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerGesturesEnabled: Boolean,
    drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
    backgroundColor: Long, contentColor: Long, content: Function3<PaddingValues, Composer, Int, Any?>,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composeWith(composer, changed) {
    androidx.compose.material.Scaffold { padding -> content(padding, currentComposer, 0) }
}
