package exception

import android.content.Context

/** See [app.error.errorMessage]. */
fun getErrorMessage(error: Throwable?, context: Context): String = app.error.errorMessage(error, context)
