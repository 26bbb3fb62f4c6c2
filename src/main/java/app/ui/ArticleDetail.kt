/*
 * Shows one article as a vertical column: a full-width image, the label, the title and, when
 * present, the description. The image spans the column's full width, while each text row is inset
 * by contentPadding. The whole column becomes one click target, and only when onActionClick is
 * given. Text colours come from the app theme, and the title and description are cut with an
 * ellipsis when they run too long.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.rememberPlaceholderPainter
import app.theme.appColors
import app.theme.appTypography
import app.theme.withLetterSpacing
import coil.compose.AsyncImage
import sc.stamp.briralix.data.Article

/**
 * Article detail view — shows image, label, title, description.
 */
@Composable
fun ArticleDetail(
    article: Article,
    imageAspectRatio: Float,
    modifier: Modifier = Modifier,
    onActionClick: ((Article) -> Unit)?,
    contentPadding: PaddingValues = PaddingValues(horizontal = 22.dp)
) {
    // The clickable modifier is added only for a non-null callback, so a display-only card gets no
    // click handling or press feedback.
    Column(
        modifier = modifier
            .let { mod -> if (onActionClick != null) mod.clickable { onActionClick(article) } else mod }
    ) {
        // The height is derived from the width: at a 360dp width and an imageAspectRatio of 1.5
        // the image is 240dp tall, so the text below stays put while the image loads.
        AsyncImage(
            model = article.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(imageAspectRatio),
            placeholder = rememberPlaceholderPainter(articleDetailPlaceholder)
        )

        Spacer(Modifier.height(15.dp))

        TextWithDivider(
            text = article.label,
            style = LocalTextStyle.current.copy(
                color = appColors().text,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            ).withLetterSpacing(0.15f),
            dividerHeight = 0.dp,
            modifier = Modifier.padding(contentPadding)
        )

        Spacer(Modifier.height(15.dp))

        // The title is capped at two lines, and anything longer ends in an ellipsis.
        Text(
            text = article.title,
            style = LocalTextStyle.current.copy(
                color = appColors().text,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold
            ).withLetterSpacing(0.02f),
            lineHeight = 26.6.sp,
            modifier = Modifier.padding(contentPadding),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // Both the 12dp gap and the description are skipped for a null or empty description, so no
        // trailing space is left under the title.
        if (!article.description.isNullOrEmpty()) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = article.description,
                style = appTypography().body.copy(
                    color = appColors().text
                ),
                lineHeight = 22.4.sp,
                modifier = Modifier.padding(contentPadding),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
