/*
 * Renders one notification as a card, with a header row holding the loyalty program's logo, name
 * and date, and the body text below it. All content comes from the single NotificationItem passed
 * in. Its isRead flag chooses the background, and a string resource stands in wherever loyaltyName
 * is null. Spacing, shape, colours and type all come from AppTheme tokens.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun NotificationCard(modifier: Modifier = Modifier, notificationItem: NotificationItem) {

    // Context is read so the default loyalty name can be fetched with getString when loyaltyName
    // is null. The same fallback serves both content descriptions and the header title.
    val context = LocalContext.current

    // Modifier order matters: shadow with clip=true comes before background, so the fill is cut to
    // the rounded corners. Padding comes last, so it insets the content rather than shrinking the
    // coloured area. An unread item (isRead false) gets the unread background, and a read one gets
    // systemWhite.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner10,
                clip = true
            )
            .background(
                color = if (notificationItem.isRead) AppTheme.colors.systemWhite
                else AppTheme.colors.unReadMessageBackground,
            )
            .padding(AppTheme.dimensions.X_SMALL_SPACE),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The logo slot is 30 dp overall. Padding is applied before clip, so the circle is cut
            // from the inner area left after the XXX_SMALL inset. The red logo drawable is handed
            // to EmbargoImage as its error image, with Crop scaling.
            EmbargoImage(
                notificationItem.loyaltyLogo,
                Modifier
                    .size(30.dp)
                    .padding(AppTheme.dimensions.XXX_SMALL_SPACE)
                    .clip(CircleShape),
                error = R.drawable.ic_embargo_logo_red_44px,
                contentScale = ContentScale.Crop,
                contentDescription = stringResource(
                    id = R.string.notification_item_loyalty_logo_content_description,
                    notificationItem.loyaltyName ?: context.getString(R.string.notification_default_loyalty_name)
                )
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))

            // weight(1f) lets the name take only the width left after the logo, spacer and date. A
            // long name is therefore cut to one line with an ellipsis instead of pushing the date
            // off the row.
            EmbargoText(
                text = notificationItem.loyaltyName ?: context.getString(R.string.notification_default_loyalty_name),
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.subtitle.copy(baselineShift = BaselineShift.None)
            )

            // The date string is shown exactly as given, with no formatting here. Being
            // unweighted, it is measured before the weighted name.
            EmbargoText(
                text = notificationItem.date,
                color = AppTheme.colors.systemDarkGrey,
                style = AppTheme.typography.body2
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

        // Body text has no line limit, so the card grows taller for long messages.
        EmbargoText(
            text = notificationItem.notificationBody,
            style = AppTheme.typography.body2
        )

        EmbargoImage(
            notificationItem.loyaltyLogo,
            contentDescription = stringResource(
                id = R.string.notification_item_loyalty_logo_content_description,
                notificationItem.loyaltyName ?: context.getString(R.string.notification_default_loyalty_name)
            )
        )
    }
}

/**
 * The preview uses a read item with a null logo, so it shows the white background and the image
 * with no logo source.
 */
@Preview(showBackground = true)
@Composable
private fun NotificationCardPreview() {
    EmbargoTheme {
        NotificationCard(
            notificationItem = NotificationItem(
                messageID = 1,
                loyaltyLogo = null,
                notificationBody = "Some short description",
                date = "23/08/2022",
                loyaltyName = "Walmart",
                isRead = true
            )
        )
    }
}
