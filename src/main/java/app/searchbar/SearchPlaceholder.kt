/*
 * Shows the search bar's placeholder text as a single styled span. The CSS string in the container
 * attributes is parsed into a CssStyle and converted to a SpanStyle. The theme's onSurface colour
 * at medium alpha is passed into that conversion.
 */
package app.searchbar

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.ui.toSpanStyle
import sc.stamp.briralix.data.screen.component.SearchBar
import sc.stamp.briralix.data.screen.component.SearchBarContent
import sc.stamp.briralix.model.composablehtml.css.CssStyle

@Composable
internal fun SearchPlaceholder(
    content: SearchBarContent,
    attributes: SearchBar.Attributes
) {
    Text(
        AnnotatedString(
            content.placeholderText,
            CssStyle.parse(attributes.searchBarContainer.placeholderTextStyle).toSpanStyle(
                MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
            ),
        ),
    )
}
