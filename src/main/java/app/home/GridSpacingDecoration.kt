package app.home

/**
 * The spacing a [SpacingDecoration] spreads over grid columns: [spacing] between cells (and below
 * each), [includeEdge] whether the outer edges get spacing too, and [edgeSpacing] the extra
 * spacing at those outer edges.
 */
interface GridSpacingDecoration {
    val spacing: Int
    val includeEdge: Boolean
    val edgeSpacing: Int
}
