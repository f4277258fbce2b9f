/*
 * Holds fixed composable lambdas as object fields so each instance is reused. They draw an
 * EmbargoSwitch with the red logo drawable and a no-op click, in both on and off states, with or
 * without a text label passed through the BoxScope content slot.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.taltenex.ui_common.R
import com.taltenex.ui_theme.AppTheme

object ComposableSingletonsEmbargoSwitchKt {

    /**
     * This field and the next are both empty BoxScope contents that render nothing.
     */
    internal val lambda1: @Composable BoxScope.() -> Unit = {
    }

    internal val lambda2: @Composable BoxScope.() -> Unit = {
    }

    /**
     * A switch in the on state, fixed at 22 by 9 dp, with no content argument.
     */
    internal val lambda3: @Composable () -> Unit = {
        EmbargoSwitch(
            onClick = {},
            isOn = true,
            modifier = Modifier.requiredSize(22.dp, 9.dp),
            painterResource = R.drawable.ic_embargo_logo_red_50px
        )
    }

    internal val lambda4: @Composable BoxScope.() -> Unit = {
        EmbargoText(
            text = "fgdfgdfgdfg",
            style = AppTheme.typography.h3,
        )
    }

    /**
     * A switch in the on state that fills the width, with lambda4's h3 text as its content.
     */
    internal val lambda5: @Composable () -> Unit = {
        EmbargoSwitch(
            onClick = {},
            isOn = true,
            modifier = Modifier.fillMaxWidth(),
            painterResource = R.drawable.ic_embargo_logo_red_50px,
            content = lambda4
        )
    }

    internal val lambda6: @Composable BoxScope.() -> Unit = {
        EmbargoText(
            text = "fgdfgdfgdfg",
            style = AppTheme.typography.caption,
        )
    }

    /**
     * The off-state counterpart of lambda5, showing the caption-styled label from lambda6.
     */
    internal val lambda7: @Composable () -> Unit = {
        EmbargoSwitch(
            onClick = {},
            isOn = false,
            modifier = Modifier.fillMaxWidth(),
            painterResource = R.drawable.ic_embargo_logo_red_50px,
            content = lambda6
        )
    }
}
