/*
 * Renders an order note as a column with three parts: a header showing a note icon and a localized
 * title, then a divider, then the note text in body style. The caller's modifier shapes only the
 * outer column.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingSubSectionHeader
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

/**
 * The text is shown exactly as given, and the header and divider are drawn regardless, so an empty
 * note still leaves both visible.
 */
@Composable
fun OrderNote(modifier: Modifier = Modifier, text: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OnlineOrderingSubSectionHeader(
            icon = R.drawable.ic_note,
            title = stringResource(R.string.receipt_order_note),
        )

        EmbargoDivider()

        // The text gets a fresh Modifier rather than the caller's, so caller padding or sizing
        // never reaches it and only adds this small vertical gap.
        EmbargoText(
            text = text,
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE),
            color = AppTheme.colors.systemBlack,
            style = AppTheme.typography.body2
        )
    }
}

@Preview
@Composable
fun OrderNotePreview() = embargoPreview {
    // A long sample string lets the preview show how the note wraps.
    OrderNote(text = "This is a test note for showing long text j shdgjsdgjddsgjsdgd")
}
