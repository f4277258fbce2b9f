@file:JvmName("NotificationChannelKt")

package com.taltenex.settings.ui.component.molecule

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun NotificationChannel(
    modifier: Modifier = Modifier,
    notificationChannel: NotificationChannel,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    BadgedBox(
        modifier = modifier.clickable {
            onClick()
        },
        badge = {
            if (notificationChannel.unReadMessages > 0) {
                Badge(
                    modifier = Modifier
                        .offset(
                            x = -AppTheme.dimensions.X_SMALL_SPACE,
                            y = AppTheme.dimensions.XX_SMALL_SPACE,
                        )
                        .size(AppTheme.dimensions.NORMAL_SPACE)
                        .clip(AppTheme.shapes.roundedCorner50),
                    backgroundColor = AppTheme.colors.embargoRed,
                ) {
                    EmbargoText(
                        text = notificationChannel.unReadMessages.toString(),
                        modifier = Modifier.padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE),
                        color = AppTheme.colors.systemWhite,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.caption,
                    )
                }
            }
        }
    ) {
        EmbargoImage(
            image = notificationChannel.logo,
            contentDescription = stringResource(com.taltenex.ui_common.R.string.loyalty_card_logo_content_description),
            placeholder = com.taltenex.ui_common.R.drawable.ic_loyalty_card_placeholder,
            modifier = Modifier
                .size(AppTheme.dimensions.XX_LARGE_SPACE)
                .clip(AppTheme.shapes.roundedButton)
                .border(
                    width = AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
                    color = if (isSelected) {
                        AppTheme.colors.embargoRed
                    } else {
                        AppTheme.colors.systemExtraLightGrey
                    },
                    shape = AppTheme.shapes.roundedButton,
                ),
        )
    }
}
