/*
 * Builds a location permission prompt the same way, giving RequestPermission location texts, the
 * shared confirm label, a map animation and one permission, with the caller's modifier and
 * callback passed through unchanged.
 */
package com.taltenex.ui_common.component.organism

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.R
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun RequestLocationDialog(
    modifier: Modifier = Modifier,
    onAllPermissionsGranted: () -> Unit = {},
) {
    RequestPermission(
        modifier,
        topText = stringResource(id = R.string.request_location_dialog_top_text),
        bottomText = stringResource(id = R.string.request_location_dialog_bottom_text),
        buttonText = stringResource(id = R.string.dialog_btn_confirm),
        animRes = R.raw.anim_map_locator,
        permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
        ),
        onAllPermissionsGranted = onAllPermissionsGranted
    )
}

@Preview
@Composable
private fun RequestLocationDialogPreview() {
    EmbargoTheme {
        RequestLocationDialog()
    }
}
