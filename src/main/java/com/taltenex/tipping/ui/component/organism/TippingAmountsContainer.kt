/*
 * Lays out tip amount chips in a row that wraps onto new lines and is centred horizontally, and
 * reports taps by position. The caller owns the selection: it receives the tapped index through
 * onPressed and passes it back as selectedIndex.
 */
package com.taltenex.tipping.ui.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.taltenex.tipping.ui.component.molecule.TipAmount
import com.taltenex.ui_theme.AppTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TippingAmountsContainer(
    modifier: Modifier = Modifier,
    amounts: List<String> = emptyList(),
    selectedIndex: Int = -1,
    onPressed: (Int) -> Unit,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Top,
    ) {
        // Selection is matched by position, so the default of -1, or any index outside amounts,
        // leaves no chip selected. Each chip's callback captures its own idx.
        amounts.forEachIndexed { idx, amount ->
            TipAmount(
                modifier = Modifier.padding(AppTheme.dimensions.XX_SMALL_SPACE),
                amount = amount,
                isSelected = selectedIndex == idx,
                onPressed = { onPressed.invoke(idx) }
            )
        }
    }
}
