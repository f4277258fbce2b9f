/*
 * Draws a tappable offer card for an OfferCardModel, with a uses-count badge over its top-left
 * corner and a gradient tag over its top-right corner. OfferCard puts both overlays and the inner
 * card into one outer ConstraintLayout. The overlays are pinned to the card's corners and raised
 * above it with zIndex. They are always composed, and alpha hides them when they do not apply. The
 * card's border colour depends on the model subtype and the selected flag. The previews show each
 * model variant inside EmbargoTheme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * A LockedReward never shows the badge. Other models show it only for uses from 2 through 99, so
 * 0, 1 and 100 give false and 10 gives true.
 */
fun OfferCardModel.displayUses() = if (this is OfferCardModel.LockedReward) {
    false
} else {
    uses <= 99 && (uses != 1) && (uses >= 1)
}

/**
 * Caps the count at 99, so 102 gives 99. Values of 99 or less, including zero and negatives, are
 * returned unchanged.
 */
fun OfferCardModel.displayableUses(): Int {
    return if (uses > 99) 99 else uses
}

@Composable
fun OfferCard(
    model: OfferCardModel,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: (OfferCardModel) -> Unit
) {
    // The outer layout lets the badge and the tag overlap the card. The refs tie each overlay to
    // the card's edges rather than to the parent.
    ConstraintLayout {
        val (limitedTag, numberIndicator, card) = createRefs()
        val usesDisplayed = model.displayUses()

        // The badge is always composed and only made transparent when hidden, so it still takes
        // part in layout and its constraints stay valid.
        NumberOfUsesIndicator(
            modifier = Modifier
                .alpha(if (usesDisplayed) 1f else 0f)
                .zIndex(1f)
                .constrainAs(numberIndicator) {
                    top.linkTo(card.top)
                    start.linkTo(card.start)
                },
            uses = model.uses
        )

        // The tag is visible only for LimitedRewardActive models.
        LimitedOfferTag(
            modifier = Modifier
                .alpha(if (model is OfferCardModel.LimitedRewardActive) 1f else 0f)
                .zIndex(1f)
                .constrainAs(limitedTag) {
                    top.linkTo(card.top)
                    end.linkTo(card.end)
                }
        )

        // Grey is used for every locked reward and for promotional rewards that are not selected.
        // Every other case is pink, including active rewards whether or not they are selected.
        val borderColor = when {
            model is OfferCardModel.LockedReward -> AppTheme.colors.systemLightGrey
            model is OfferCardModel.PromotionalReward && !selected -> AppTheme.colors.systemLightGrey
            else -> AppTheme.colors.systemPink
        }

        // The caller's modifier is applied to this inner card, not to the outer layout. Clipping
        // comes before background and border so both follow the rounded shape. A click passes the
        // whole model back.
        ConstraintLayout(
            modifier = modifier
                .clip(AppTheme.shapes.roundedCorner10)
                .background(AppTheme.colors.systemWhite)
                .border(AppTheme.dimensions.BUTTON_BORDER_SIZE, borderColor, AppTheme.shapes.roundedCorner10)
                .constrainAs(card) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .width(AppTheme.dimensions.OFFER_CARD_WIDTH)
                .clickable { onClick(model) }
        ) { OfferCardConstraintLayoutContent(model, LocalContext.current, selected) }
    }
}

/**
 * The tag is a gradient-filled surface with empty content. Its clip and border use the corner
 * shape, while the surface itself gets the rounded-button shape.
 */
@Composable
private fun LimitedOfferTag(
    modifier: Modifier = Modifier
) {
    val limitedTagShape = AppTheme.shapes.roundedButton
    val limitedTagCornerShape = AppTheme.shapes.roundedCornerExceptBotLeft

    EmbargoSurface(
        modifier = modifier
            .clip(limitedTagCornerShape)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        AppTheme.colors.colorGradiantOne,
                        AppTheme.colors.colorGradiantTwo
                    )
                )
            )
            .border(AppTheme.dimensions.BUTTON_BORDER_SIZE, AppTheme.colors.systemPink, limitedTagCornerShape),
        shape = limitedTagShape
    ) { }
}

/**
 * The badge shows the count as "✕ n" in red on white, with a pink border on a shape that is
 * rounded except at the bottom-right.
 */
@Composable
private fun NumberOfUsesIndicator(
    modifier: Modifier = Modifier,
    uses: Int
) {
    val indicatorShape = AppTheme.shapes.roundedCornerExceptBotRight
    val options = Modifier
        .clip(indicatorShape)
        .border(AppTheme.dimensions.BUTTON_BORDER_SIZE, AppTheme.colors.systemPink, indicatorShape)
        .background(AppTheme.colors.systemWhite)

    Row(
        modifier = modifier
            .then(options)
            .padding(AppTheme.dimensions.XX_SMALL_SPACE, 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        EmbargoText(
            text = "✕ $uses",
            modifier = Modifier.align(Alignment.CenterVertically),
            color = AppTheme.colors.embargoRed,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption
        )
    }
}

@Preview(name = "Promotion", heightDp = 200, widthDp = 150)
@Composable
private fun PromotionalRewardPreview() {
    EmbargoTheme {
        OfferCard(
            model = OfferCardModel.PromotionalReward(0, 0, 0, "", "SAMPLE55%OFF", 3, "Une autre société", ""),
            onClick = {},
        )
    }
}

@Preview(name = "Limited Super Active Recompense", heightDp = 200, widthDp = 150)
@Composable
private fun LimitedRewardActivePreview() {
    EmbargoTheme {
        // With 102 uses, displayUses is false, so this preview shows the limited tag but no badge.
        OfferCard(
            model = OfferCardModel.LimitedRewardActive(0, 0, 0, "", "SAMPLE 55% OFF", uses = 102),
            onClick = {}
        )
    }
}

@Preview(name = "Limited Super Active Small Recompense", heightDp = 200, widthDp = 150)
@Composable
private fun LimitedRewardActiveSmallPreview() {
    EmbargoTheme {
        // With 10 uses, this preview shows both the badge and the limited tag.
        OfferCard(
            model = OfferCardModel.LimitedRewardActive(0, 0, 0, "", "SAMPLE 55% OFF", uses = 10),
            onClick = {}
        )
    }
}

@Preview(name = "Active Small Recompense", heightDp = 200, widthDp = 150)
@Composable
private fun ActiveSmallPreview() {
    EmbargoTheme {
        OfferCard(
            model = OfferCardModel.ActiveReward(0, 0, 0, "", "SAMPLE 55% OFF", uses = 10, rewardId = 0),
            onClick = {}
        )
    }
}

@Preview(name = "Locked Recompense", heightDp = 200, widthDp = 150)
@Composable
private fun LockedRewardPreview() {
    EmbargoTheme {
        // A locked reward with one use shows neither overlay and gets a grey border.
        OfferCard(
            model = OfferCardModel.LockedReward(0, 0, 0, "", "SAMPLE 55% OFF", uses = 1, lockedOfferState = LockedOfferState.InvalidDay("Monday")),
            onClick = {}
        )
    }
}
