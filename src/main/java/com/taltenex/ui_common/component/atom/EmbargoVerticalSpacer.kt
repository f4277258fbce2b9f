package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Empty vertical space of verticalSpace.
 */
@Composable
fun EmbargoVerticalSpacer(verticalSpace: Dp) = Spacer(modifier = Modifier.height(verticalSpace))
