/*
 * Previews EmbargoHeaderTitleSide with the home header title built from string resources and the
 * boolean flag set to true.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R

@Composable
@Preview
fun EmbargoHeaderTitleSidePreview() {
    EmbargoHeaderTitleSide(
        Modifier,
        stringResource(id = R.string.home_header_title, stringResource(R.string.header_name_guest)),
        true
    ) {}
}
