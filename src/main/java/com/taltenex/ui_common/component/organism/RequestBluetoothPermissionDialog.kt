/*
 * Builds a Bluetooth permission prompt by passing Bluetooth-specific texts, a shared confirm
 * label, a bundled animation and the scan and connect permissions to the common RequestPermission
 * composable, with the caller's modifier and callback passed through unchanged.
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
fun RequestBluetoothPermissionDialog(
    modifier: Modifier = Modifier,
    onAllPermissionsGranted: () -> Unit = {},
) {
    RequestPermission(
        modifier,
        topText = stringResource(id = R.string.request_bluetooth_dialog_top_text),
        bottomText = stringResource(id = R.string.request_bluetooth_dialog_bottom_text),
        buttonText = stringResource(id = R.string.dialog_btn_confirm),
        animRes = R.raw.anim_bluetooth,
        permissions = listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        ),
        onAllPermissionsGranted = onAllPermissionsGranted
    )
}

@Preview
@Composable
private fun RequestBluetoothPermissionDialogPreview() {
    // Renders inside EmbargoTheme with the default no-op callback.
    EmbargoTheme {
        RequestBluetoothPermissionDialog()
    }
}
