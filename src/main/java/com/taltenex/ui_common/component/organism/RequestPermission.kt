/*
 * Shows a permission dialog with texts and a raw-resource animation until every listed permission
 * is granted, then closes it and calls the grant callback. Accompanist's multiple-permissions
 * state is read on each composition to decide whether the remembered DialogState is open. The
 * dialog's action button launches the system request, and the answer updates that state, so the
 * next composition decides again.
 */
package com.taltenex.ui_common.component.organism

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.molecule.EmbargoPermissionDialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * The Accompanist permissions API is marked experimental and needs this opt-in.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalPermissionsApi::class)
@Composable
fun RequestPermission(
    modifier: Modifier = Modifier,
    topText: String,
    bottomText: String,
    buttonText: String,
    @RawRes animRes: Int,
    isBigAnimation: Boolean = false,
    animationContentScale: ContentScale = ContentScale.Fit,
    permissions: List<String> = listOf(),
    onAllPermissionsGranted: () -> Unit = {}
) {
    val multiplePermissionsState = rememberMultiplePermissionsState(
        permissions = permissions
    )

    // Starts open and survives recompositions. Only its isOpen flag is rewritten below.
    val dialogState = remember { mutableStateOf(DialogState(true)) }

    val _dialogState = when {
        multiplePermissionsState.allPermissionsGranted -> {
            // This runs during composition, so it fires on every composition in which all
            // permissions are granted, not just once.
            onAllPermissionsGranted()
            dialogState.value.copy(isOpen = false)
        }

        multiplePermissionsState.revokedPermissions.isNotEmpty()
                && multiplePermissionsState.allPermissionsGranted -> {
            dialogState.value.copy(isOpen = false)
        }

        multiplePermissionsState.shouldShowRationale.not()
                && multiplePermissionsState.allPermissionsGranted -> {
            dialogState.value.copy(isOpen = true)
        }

        else -> dialogState.value.copy(isOpen = true)
    }

    // Storing the copy keeps the remembered state matching the current grant status.
    dialogState.value = _dialogState

    EmbargoPermissionDialog(
        modifier = modifier,
        dialogState = dialogState.value,
        topText = topText,
        bottomText = bottomText,
        actionText = buttonText,
        animResource = animRes,
        isBigAnimation = isBigAnimation,
        animationContentScale = animationContentScale,
        onActionClicked = remember(multiplePermissionsState) {
            {
                // Shows the system prompt for every permission in the list. The user's answer
                // changes the permission state, which recomposes this function and re-runs the
                // decision above.
                multiplePermissionsState.launchMultiplePermissionRequest()
            }
        }
    )
}
