/*
 * Click handler for annotated text. It finds the first string annotation at the tapped offset and
 * calls the callback whose value matches that annotation's tag.
 */
package app.account.compose

import androidx.compose.ui.text.AnnotatedString

class SelectionDispatcher(
  private val options: AnnotatedString,
  private val selectedValue: String,
  private val onSelected: () -> Unit,
  private val secondValue: String,
  private val onSecond: () -> Unit,
  private val thirdValue: String,
  private val onThird: () -> Unit,
) : (Int) -> Unit {
  override fun invoke(intValue: Int) {
    // Uses a zero-width range at the offset, so a tap at 5 checks the annotations covering 5. No
    // annotation or an unknown tag does nothing, and if two values are equal the earlier branch
    // wins.
    val selected = options.getStringAnnotations(intValue, intValue)
      .firstOrNull()
    if (selected != null) {
      when (selected.tag) {
        selectedValue -> onSelected()
        secondValue -> onSecond()
        thirdValue -> onThird()
      }
    }
  }
}
