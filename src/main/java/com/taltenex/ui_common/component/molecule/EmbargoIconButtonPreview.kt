/*
 * Previews EmbargoIconButton with the close drawable and a click handler that does nothing.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R

@Composable
@Preview
fun EmbargoIconButtonPreview() = EmbargoIconButton(
    icon = R.drawable.ic_close,
    onClick = {},
)
