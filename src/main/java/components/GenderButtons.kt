package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.type.Gender

/**
 * The gender choice of the profile form: one chip per gender, the chosen one highlighted (see
 * [app.ui.GenderSelector]); tapping a chip reports its gender to [onClick].
 */
@Composable
fun AgeSelectionBetweenDateButton(gender: Gender?, onClick: (Gender) -> Unit, modifier: Modifier = Modifier) =
    app.ui.GenderSelector(gender, onClick, modifier)
