package promotion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.stamp.briralix.R

/** Fixed slot contents of the promo-code screen, handed to compiled-form material calls. */
object PromotionComposables {
    /** The text field's label: what the field asks for. */
    @JvmStatic
    val textFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.menu_others_promo_codes)) }

    /** The dialog's confirm button text. */
    @JvmStatic
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }
}
