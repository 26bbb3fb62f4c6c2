package B0

import androidx.compose.ui.text.input.ImeAction

/** The IME action for its compiled value (0 None, 1 Default, 2 Go, … 7 Done, -1 Unspecified). */
fun n_2(value: Int): ImeAction =
    listOf(
        ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    ).firstOrNull { it.hashCode() == value } ?: ImeAction.Default
