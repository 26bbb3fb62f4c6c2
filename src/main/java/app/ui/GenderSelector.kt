/*
 * Draws a Row with one Material chip per Gender entry, in declaration order. Only the chip equal
 * to the gender argument gets custom colors, so a null gender leaves every chip at the defaults.
 * Clicking a chip passes that chip's entry to onSelectGender, and the caller is expected to feed
 * the new value back in as gender. Each chip's label comes from GenderChipContent with kind 0.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import sc.stamp.briralix.data.type.Gender
import app.util.ThemeColors
import app.compose.invokeComposable
import Z.e

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GenderSelector(
    gender: Gender?,
    onSelectGender: (Gender) -> Unit,
    modifier: Modifier =
        Modifier,
) {
    Row(modifier) {
        for ((index, entry) in Gender.entries.withIndex()) {
            // The spacer is placed only before the second and later chips, so n entries get n − 1
            // gaps of 12dp.
            if (index > 0) {
                Spacer(Modifier.width(12.dp))
            }
            val colors =
                if (entry == gender) {
                    // These composition locals are read only on the selected branch, so unselected
                    // chips never touch the context.
                    val context = LocalContext.current
                    val inspectionMode = LocalInspectionMode.current
                    // fixed color in previews, the app's theme color otherwise
                    ChipDefaults.chipColors(
                        backgroundColor = if (inspectionMode) Color(0xFFF44336) else Color(ThemeColors.primaryColor(context)),
                        contentColor = Z.r_2.e,
                    )
                } else {
                    ChipDefaults.chipColors()
                }
            Chip(
                onClick = { onSelectGender(entry) },
                colors = colors,
            ) {
                // Kind 0 selects the label-drawing path of GenderChipContent, with the entry as
                // its target.
                invokeComposable(GenderChipContent(0, entry), this, currentComposer, 0)
            }
        }
    }
}
