/*
 * Shows a compact article card: an image with a fixed 1.58 width-to-height ratio, a one-line label
 * and a title of up to two lines. Both texts use the same fixed dark grey bold style.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.rememberPlaceholderPainter
import app.theme.withLetterSpacing
import app.theme.withLineHeight
import coil.compose.AsyncImage
import sc.stamp.briralix.data.Article

@Composable
fun ArticleItem(article: Article, modifier: Modifier = Modifier, onClick: ((Article) -> Unit)?) {
    // The card is clickable only when onClick is non-null, and the tapped article is passed back.
    Column(modifier = modifier.let { m -> if (onClick != null) m.clickable { onClick(article) } else m }) {
        // At a width of 158dp the image is 100dp tall, because its height is the width divided by
        // 1.58.
        AsyncImage(model = article.imageUrl,
            contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(1.58f),
            placeholder = rememberPlaceholderPainter(articleItemPlaceholder))
        Spacer(Modifier.height(8.dp))
        // A null label is shown as an empty string instead of being left out.
        Text(article.label.orEmpty(), style = LocalTextStyle.current.copy(color = Color(0xFF333333),
            fontSize = 13.sp, fontWeight = FontWeight.Bold).withLineHeight(1.4f).withLetterSpacing(0.02f),
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(article.title, style = LocalTextStyle.current.copy(color = Color(0xFF333333),
            fontSize = 13.sp, fontWeight = FontWeight.Bold).withLineHeight(1.4f).withLetterSpacing(0.02f),
            maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
