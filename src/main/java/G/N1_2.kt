package G

/** A snackbar message shown by a SnackbarHost. */
typealias N1_2 = androidx.compose.material.SnackbarData
