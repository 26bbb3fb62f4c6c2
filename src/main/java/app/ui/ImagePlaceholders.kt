package app.ui

/**
 * What the article and point-card images show while they load, as providers for
 * [app.image.rememberPlaceholderPainter]: none names a picture, so each gets the palette's light grey.
 */
internal val articleItemPlaceholder: () -> Any? = { null }

/** See [articleItemPlaceholder]; the large image of an article's detail. */
internal val articleDetailPlaceholder: () -> Any? = { null }

/** See [articleItemPlaceholder]; a point card's face. */
internal val pointCardImagePlaceholder: () -> Any? = { null }
