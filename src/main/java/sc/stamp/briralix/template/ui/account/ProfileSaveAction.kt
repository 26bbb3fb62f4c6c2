/*
 * Reads date and gender from uiState and writes them to uiStateFlow as a fresh ReadyState.
 */
package sc.stamp.briralix.template.ui.account

fun AccountViewModel . saveProfileAction () {
    val uiState = this . uiState . value
    val gender = uiState . gender
    val date = uiState . date
    uiStateFlow . value = AccountScreens.UiState.ReadyState(date, gender)
}
