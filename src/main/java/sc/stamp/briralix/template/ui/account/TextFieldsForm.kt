package sc.stamp.briralix.template.ui.account

/**
 * The e-mail / password / secret form as the account's restart lambdas name it
 * ([app.account.compose.AccountScreenComposable], [app.account.compose.AccountFieldComposable]):
 * it is the login form, and its callbacks are the login screen's.
 */
typealias TextFieldsForm = LoginUiState

/** The form's submit (e-mail, password, secret): the login request. */
typealias FormSubmitCallback = LoginRequestAdapter

/** The form's link below the button: "forgot password". */
typealias FormPrimaryAction = OpenResetPasswordAction

/** Dismissing the form's error dialog. */
typealias FormSecondaryAction = ResetLoginUiStateAction

/** Confirming the form's error dialog. */
typealias FormErrorAction = LoginErrorAction
