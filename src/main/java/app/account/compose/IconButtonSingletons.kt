/*
 * Holds two icon contents, each made once, for a button's row: a close icon with a spoken label
 * and a back icon with none.
 */
package app.account.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import sc.stamp.briralix.template.R

/** The close button's icon ([IconButtonAndMapLambda] kind 0). */
object IconButtonSingletons {
    /**
     * The label comes from the close string resource, so screen readers announce the icon.
     */
    val content: @Composable RowScope.() -> Unit = { Icon(painterResource(R.drawable.ic_close_24), stringResource(R.string.close)) }
}

/** The back button's icon ([IconButtonAndMapLambda] kind 1). */
object NavigationIconSingletons {
    /**
     * A null content description leaves the back icon unannounced.
     */
    val content: @Composable RowScope.() -> Unit = { Icon(painterResource(R.drawable.ic_back_24), null) }
}
