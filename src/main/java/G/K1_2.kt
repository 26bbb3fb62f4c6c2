package G

/** State of a material Scaffold (drawer and snackbar host). */
typealias K1_2 = androidx.compose.material.ScaffoldState
