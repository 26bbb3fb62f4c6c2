/*
 * Builds the registration form that collects a gender and a birth date and hands both to a
 * ProfileGenderDateHandler when Confirm is pressed. UiStateScreen maps each UiState subclass to
 * one RegisterForm call, choosing whether the loading indicator shows and, for ErrorState, which
 * ErrorData feeds the dialog. RegisterForm keeps its own editable copies of gender and date, so
 * the state's values only seed the form and the handler receives whatever the user picked.
 * ErrorDialog assembles an AlertDialog from the small content classes in this package.
 */
package sc.stamp.briralix.template.ui.account

import android.app.DatePickerDialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import components.AgeSelectionBetweenDateButton
import components.LoadingIndicator
import components.PrimaryButton

import errors.localizedMessage

import fields.readOnlyTextFieldColors
import fields.textFieldBorderColor
import fields.textFieldTextColor

import java.util.Calendar
import java.util.Date

import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.R

import theme.LocalAppShapes
import theme.LocalAppTypography

import utils.humanize

object AccountScreens {
    /**
     * Draws the form and, after its Box, an optional loading indicator and error dialog. The
     * gender and date arguments are starting values only: edits stay in local state until Confirm
     * is pressed. A null genderDateHandler makes Confirm do nothing.
     */
    @Composable
    fun RegisterForm(
        gender: Gender?,
        date: Date?,
        isLoading: Boolean,
        genderDateHandler: ProfileGenderDateHandler?,
        error: ErrorData?,
        onDismissErrorDialog: () -> Unit,
        modifier: Modifier,
    ) {
        // remember has no key, so these copies are made on the first composition and later gender
        // or date arguments do not replace them while this call stays in the composition.
        var appGender by remember { mutableStateOf(gender) }
        var appDate by remember { mutableStateOf(date) }
        val context = LocalContext.current

        Box(modifier = modifier) {
            Column(modifier = Modifier.padding(20.dp)) {
                Text(text = stringResource(R.string.registration))
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.enter_the_following_information),
                    style = LocalAppTypography.current.label,
                )

                Spacer(modifier = Modifier.height(5.dp))
                // The value passed to the selection callback overwrites appGender, which
                // recomposes the button with the new selection.
                AgeSelectionBetweenDateButton(
                    appGender,
                    onClick = {
                        appGender = it
                    },
                    modifier = Modifier.padding(top = 12.dp),
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.date_of_birth),
                    style = LocalAppTypography.current.label,
                )

                Spacer(modifier = Modifier.height(5.dp))

                // With no date the field is empty; otherwise the date is shown through humanize
                // with the yyyy/MM/dd pattern.
                val appDateText = appDate?.let { humanize("yyyy/MM/dd", it) } ?: ""

                // Disabled field that opens a date picker when tapped
                TextField(
                    value = appDateText,
                    onValueChange = { },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable(enabled = true) {
                            // The picker opens on today's date, or on appDate when one is already
                            // set.
                            val calendar = Calendar.getInstance()
                            appDate?.let { calendar.time = it }
                            DatePickerDialog(
                                context,
                                { _, year, month, dayOfMonth ->
                                    calendar.set(year, month, dayOfMonth)
                                    // DatePickerDialog reports a zero-based month, which is what
                                    // Calendar.set expects: picking 5 March 2001 gives month 2 and
                                    // set(2001, 2, 5). Hour, minute and second keep their values
                                    // in the calendar, so the stored Date carries the time of day
                                    // of its seed.
                                    appDate = calendar.time
                                },
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH),
                            ).show()
                        },
                    enabled = false,
                    singleLine = true,
                    colors = readOnlyTextFieldColors(textFieldTextColor(), textFieldBorderColor()),
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Only Confirm passes the local choices out, and either value may still be null if
                // the user picked nothing.
                PrimaryButton(
                    text = stringResource(R.string.confirm),
                    onClick = {
                        genderDateHandler?.onConfirm(appGender, appDate)
                    },
                    modifier = Modifier.fillMaxWidth(1f).height(50.dp),
                    shape = LocalAppShapes.current.button,
                )
            }
        }
        // Emitted after the Box in the caller's layout and given no message.
        if (isLoading) {
            LoadingIndicator(null)
        }
        // A null detail becomes an empty message, and dismissing the dialog calls
        // onDismissErrorDialog.
        if (error != null) {
            ErrorDialog(
                title = error.title,
                detail = error.detail ?: "",
                onDismiss = onDismissErrorDialog
            )
        }
    }

    /**
     * A null title leaves the title slot out instead of showing a blank heading. Each content
     * object is built and invoked inside a composable lambda, so it runs within the dialog's
     * composition.
     */
    @Composable
    fun ErrorDialog(title: String?, detail: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { DismissButtonContent(onDismiss)() },
            title = if (title != null) { { TitleTextContent(title)() } } else null,
            text = { MessageTextContent(detail)() },
        )
    }
    /**
     * Every subclass exposes the gender and date used to seed RegisterForm, and only ErrorState
     * adds a cause.
     */
    sealed class UiState {
        abstract val date: Date?
        abstract val gender: Gender?

        class EmptyState : UiState() {
            override val gender: Gender? = null
            override val date: Date? = null
        }

        class ReadyState(
            override val date: Date?,
            override val gender: Gender?
        ) : UiState()

        class ValidatedState(
            override val date: Date?,
            override val gender: Gender?
        ) : UiState()

        class SubmittedState(
            override val date: Date?,
            override val gender: Gender?
        ) : UiState()

        /**
         * Takes gender before date, unlike the other subclasses, so positional construction must
         * follow this order.
         */
        class ErrorState(
            override val gender: Gender?,
            override val date: Date?,
            val error: Throwable
        ) : UiState()

    }

    /**
     * Renders the given state as RegisterForm. onDismissRequest reaches the error dialog only in
     * the ErrorState branch, and every other branch passes an empty callback.
     */
    @Composable
    fun UiStateScreen(
        uiState: UiState,
        genderDateHandler: ProfileGenderDateHandler,
        onDismissRequest: () -> Unit,
        modifier: Modifier,
    ) {
        // EmptyState and SubmittedState show the loading indicator, and EmptyState also clears
        // both fields. ReadyState and ValidatedState render the same way.
        when (uiState) {
            is UiState.EmptyState ->
                RegisterForm(
                    gender = null,
                    date = null,
                    isLoading = true,
                    genderDateHandler = genderDateHandler,
                    error = null,
                    onDismissErrorDialog = { },
                    modifier = modifier,
                )
            is UiState.ReadyState ->
                RegisterForm(
                    gender = uiState.gender,
                    date = uiState.date,
                    isLoading = false,
                    genderDateHandler = genderDateHandler,
                    error = null,
                    onDismissErrorDialog = { },
                    modifier = modifier,
                )
            is UiState.ValidatedState ->
                RegisterForm(
                    gender = uiState.gender,
                    date = uiState.date,
                    isLoading = false,
                    genderDateHandler = genderDateHandler,
                    error = null,
                    onDismissErrorDialog = { },
                    modifier = modifier,
                )
            is UiState.SubmittedState ->
                RegisterForm(
                    gender = uiState.gender,
                    date = uiState.date,
                    isLoading = true,
                    genderDateHandler = genderDateHandler,
                    error = null,
                    onDismissErrorDialog = { },
                    modifier = modifier,
                )
            is UiState.ErrorState -> {
                val context = LocalContext.current
                // An API exception supplies its own ErrorData. Any other throwable, or an API
                // exception whose errorData is null, becomes an ErrorData built from
                // localizedMessage(context) with the other arguments null.
                val error = uiState.error.let { t ->
                    (t as? BriralixApiException)?.errorData ?: ErrorData(null, t.localizedMessage(context), null, null)
                }
                RegisterForm(
                    gender = uiState.gender,
                    date = uiState.date,
                    isLoading = false,
                    genderDateHandler = genderDateHandler,
                    error = error,
                    onDismissErrorDialog = onDismissRequest,
                    modifier = modifier,
                )
            }
            else -> {
            }
        }
    }

}
