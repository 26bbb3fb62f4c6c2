/*
 * Draws a single-line search field inside a styled row and turns a submitted query into a URL for
 * the caller. The query text, a focus requester and an interaction source are remembered across
 * recompositions, and tapping anywhere on the row moves focus into the text field. The container's
 * look comes from the attributes, and the typed text's look comes from a parsed CSS style. When
 * the keyboard's search action fires and the redirect template is not blank, the encoded query is
 * put into the template and the result goes to onSearch.
 */
package app.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.RenderIcon
import app.ui.modifier.dropShadow
import app.ui.modifier.padding
import app.ui.toColor
import app.ui.toFontWeight
import app.ui.toTextDecoration
import app.ui.toTextStyle
import sc.stamp.briralix.data.screen.component.SearchBar
import sc.stamp.briralix.data.screen.component.SearchBarContent
import sc.stamp.briralix.model.composablehtml.css.CssStyle

/**
 * onSearch receives the finished redirect URL, not the raw query; the caller never sees individual
 * keystrokes.
 */
@Composable
fun renderSearchBar(
  attributes: SearchBar.Attributes,
  content: SearchBarContent,
  onSearch: (String) -> Unit,
  modifier: Modifier,
) {
  // Starts empty each time the bar enters composition and survives recompositions; it is the
  // single source of the field's value and of the placeholder check.
  var searchQuery by remember { mutableStateOf("") }
  // Shared by the row's click handler and the text field's focusRequester modifier, so both must
  // use this same instance.
  val focusRequester = remember { FocusRequester() }
  // Paired with a null indication, so tapping the row shows no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  // Modifier order matters here: the shadow is drawn before the background and clip so it is not
  // clipped away, and padding comes last so it insets the content inside the border.
  Row(
      modifier = modifier
          // Tapping anywhere on the bar focuses the text field
          .clickable(
              interactionSource = interactionSource,
              indication = null,
          ) { focusRequester.requestFocus() }
          .dropShadow(
              attributes.searchBarContainer.dropShadow,
              attributes.searchBarContainer.cornerRadius.dp,
          )
          .background(
              color = attributes.searchBarContainer.backgroundColor?.toColor() ?: Color.Transparent,
              shape = RoundedCornerShape(attributes.searchBarContainer.cornerRadius.dp)
          )
          .clip(RoundedCornerShape(attributes.searchBarContainer.cornerRadius.dp))
          .then(
              attributes.searchBarContainer.border?.width?.dp.let { width ->
                if (width != null && width != 0.dp) {
                  // The border is added only for a non-null, non-zero width; a width of 2 gives a
                  // 2.dp border in the same rounded shape as the background, and a missing colour
                  // draws it transparent.
                  Modifier.border(
                      width ?: 0.dp,
                      attributes.searchBarContainer.border?.color?.toColor() ?: Color.Transparent,
                      RoundedCornerShape(attributes.searchBarContainer.cornerRadius.dp)
                  )
                } else {
                  // With no usable width, the identity modifier leaves the chain unchanged.
                  Modifier
                }
              }
          )
          .padding(attributes.searchBarContainer.padding),
      horizontalArrangement = Arrangement.spacedBy(attributes.searchBarContainer.gap.dp),
      verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
  ) {
    // The icon comes first in the row, spaced from the field by the container gap.
    RenderIcon(
        content.icon,
        attributes.searchBarContainer.iconStyle,
        null,
        false
    )
    // Properties the style leaves unset fall back to LocalTextStyle's colour and font size, or to
    // unspecified values.
    val style = CssStyle.parse(attributes.searchBarContainer.textStyle)
    BasicTextField(
        value = searchQuery,
        onValueChange = { query ->
            searchQuery = query;
        },
        modifier = Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth(),
        textStyle = TextStyle(
            color = style.color?.toColor() ?: LocalTextStyle.current.color,
            fontSize = style.fontSize?.value?.sp ?: LocalTextStyle.current.fontSize,
            fontWeight = style.fontWeight?.toFontWeight(),
            letterSpacing = style.letterSpacing?.value?.sp ?: TextUnit.Unspecified,
            background = style.backgroundColor?.toColor() ?: Color.Unspecified,
            textDecoration = style.textDecoration?.toTextDecoration(),
        ),
        keyboardOptions = KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                if (!content.redirectUrl.isNullOrBlank()) {
                    try {
                        // This uses form encoding, so spaces become plus signs; "red shoes"
                        // becomes "red+shoes".
                        val encodedQuery = java.net.URLEncoder.encode(searchQuery, "UTF-8")
                        // Every literal "{query}" in the template is replaced, and a template
                        // without the placeholder is passed on unchanged.
                        val finalUrl = content.redirectUrl.replace("{query}", encodedQuery)
                        onSearch(finalUrl)
                    } catch (e: Exception) {}
                }
            },
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            if (searchQuery.isEmpty()) {
                // The placeholder shows only while the query is empty and is drawn in the same
                // box, before the inner text field.
                Text(
                    text = content.placeholder.text,
                    style = CssStyle.parse(content.placeholder.style).toTextStyle()
                )
            }
            innerTextField()
        }
    )
  }
}
