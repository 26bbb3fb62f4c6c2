package J0

/** Screen density, for converting dp and sp to pixels. */
typealias c_2 = androidx.compose.ui.unit.Density
