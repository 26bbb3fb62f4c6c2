package sc.stamp.briralix.template.ui.coupon_history

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import theme.Dimens

/** `provides` under the compiled form's name. */
internal fun <T> ProvidableCompositionLocal<T>.b(value: T): ProvidedValue<T> = provides(value)

/** The history screen's spacing, given as a size in sp: the same number of dp. */
internal fun Dimens(padding: TextUnit): Dimens = Dimens(padding.value.dp)
