package com.taltenex.ui_common.component.molecule

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.R
import com.taltenex.ui_theme.AppTheme

/**
 * The basket, in navy.
 */
@Composable
fun BasketIcon(modifier: Modifier = Modifier) = Icon(
    imageVector = Icons.Filled.ShoppingCart,
    contentDescription = stringResource(R.string.online_ordering_view_basket),
    modifier = modifier,
    tint = AppTheme.colors.systemNavyBlue,
)
