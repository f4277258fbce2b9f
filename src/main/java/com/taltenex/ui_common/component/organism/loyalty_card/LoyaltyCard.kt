/*
 * Draws a loyalty card: the model goes to EmbargoLoyaltyCard together with the favourite and
 * point-circle callbacks, and the inner content is picked by the model's subtype. A Filled model
 * shows the card name and logo, an Empty one shows an add button with a title, and a PlaceHolder
 * shows a grey title row with an empty logo frame. The model is held in remembered state keyed on
 * the incoming model. The previews build one model of each kind, using a fixed mock list of point
 * circles.
 */
package com.taltenex.ui_common.component.organism.loyalty_card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.extension.getColor
import com.taltenex.ui_common.extension.modifyIf
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * The model parameter decides which inner content appears. Each click callback receives either the
 * Filled model that was shown or nothing, depending on the branch.
 */
@Composable
fun LoyaltyCard(
    modifier: Modifier = Modifier,
    model: LoyaltyCardModel,
    onLoyaltyCardClick: (LoyaltyCardModel.Filled) -> Unit = {},
    onAddCardClicked: () -> Unit = {},
    onAddToFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onRemoveFromFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onPointCircleClicked: (Int, Int) -> Unit = { _, _ -> },
) {
    // Keyed on model, so when the caller passes a model that is not equal to the previous one, the
    // state restarts with the new value. This function never assigns the state itself.
    var loyaltyCardModel by remember(model) { mutableStateOf(model) }

    // The two favourite callbacks are wrapped in lambdas that forward the Filled model unchanged.
    // The point-circle callback is passed through as is.
    EmbargoLoyaltyCard(
        modifier = modifier,
        model = loyaltyCardModel,
        addToFavoriteClicked = { onAddToFavoriteClicked(it) },
        removeFromFavoriteClicked = { onRemoveFromFavoriteClicked(it) },
        onPointCircleClicked = onPointCircleClicked,
    ) {
        // The cast in the Filled branch is required because a delegated var cannot be smart-cast.
        // Any subtype not listed falls into the else branch and leaves the content lambda empty.
        when (loyaltyCardModel) {
            is LoyaltyCardModel.Filled -> {
                LoyaltyContent(
                    model = loyaltyCardModel as LoyaltyCardModel.Filled,
                    onLoyaltyCardClick = onLoyaltyCardClick
                )
            }

            is LoyaltyCardModel.Empty -> {
                LoyaltyEmptyContent(
                    onAddCard = onAddCardClicked,
                )
            }

            is LoyaltyCardModel.PlaceHolder -> {
                LoyaltyPlaceHolderContent()
            }

            else -> {}
        }
    }
}

/**
 * The whole card area is one clickable Box, so a tap anywhere reports the same Filled model that
 * was rendered.
 */
@Composable
fun LoyaltyContent(model: LoyaltyCardModel.Filled, onLoyaltyCardClick: (LoyaltyCardModel.Filled) -> Unit) {
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable { onLoyaltyCardClick(model) }) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EmbargoText(
                text = model.loyaltyName,
                color = model.loyaltyCardTextColor.getColor(),
                style = AppTheme.typography.buttons,
            )

            // Exactly one of the two conditions holds, so the logo is either fully opaque or fully
            // transparent. A transparent logo still takes up its size, so the name sits in the
            // same place whether or not the logo shows.
            Box(
                modifier = Modifier
                    .modifyIf(model.showLogo) { alpha(1.0F) }
                    .modifyIf(!model.showLogo) { alpha(0.0F) },
            ) {
                // Clip and border use the same rounded shape, so the white border follows the
                // clipped outline. The placeholder drawable is passed for the image component to
                // use.
                EmbargoImage(
                    image = model.loyaltyLogo,
                    modifier = Modifier
                        .size(size = AppTheme.dimensions.XX_LARGE_SPACE)
                        .clip(shape = AppTheme.shapes.roundedButton)
                        .border(
                            width = AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
                            color = AppTheme.colors.systemWhite,
                            shape = AppTheme.shapes.roundedButton,
                        ),
                    placeholder = R.drawable.ic_loyalty_card_placeholder,
                    contentScale = ContentScale.FillBounds,
                    contentDescription = stringResource(id = R.string.loyalty_card_logo_content_description),
                )
            }
        }
    }
}

/**
 * The suppression covers the hard-coded content description on the add icon.
 */
@Suppress("HardCodedStringUsage")
@Composable
fun LoyaltyEmptyContent(
    modifier: Modifier = Modifier,
    onAddCard: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Both this column and the button call onAddCard. The button handles taps on itself, and
        // this column also catches taps in the padding around it.
        Column(
            modifier = Modifier.rippleLessClickable(onClick = onAddCard),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FloatingActionButton(
                onClick = onAddCard,
                modifier = Modifier
                    .padding(AppTheme.dimensions.X_SMALL_SPACE)
                    .size(AppTheme.dimensions.LOYALTY_CARD_ADD_BUTTON_SIZE),
                backgroundColor = AppTheme.colors.systemWhite,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = "Add card button",
                    tint = AppTheme.colors.embargoRed,
                )
            }
        }

        // The title sits below the add button, tinted in the same red as the icon.
        EmbargoText(
            text = stringResource(id = R.string.loyalty_card_empty_title),
            color = AppTheme.colors.embargoRed,
            style = AppTheme.typography.buttons,
        )
    }
}

/**
 * Mirrors the Filled layout: a title row in h3, then a surface with the same size, clip shape and
 * border width as the filled logo but in light grey. The placeholder therefore occupies the same
 * positions.
 */
@Composable
fun LoyaltyPlaceHolderContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Title
        EmbargoText(
            text = "",
            color = AppTheme.colors.systemGrey,
            style = AppTheme.typography.h3,
        )

        // Logo
        EmbargoSurface(
            modifier = Modifier
                .size(size = AppTheme.dimensions.XX_LARGE_SPACE)
                .clip(shape = AppTheme.shapes.roundedButton)
                .background(color = AppTheme.colors.systemWhite)
                .border(
                    width = AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
                    color = AppTheme.colors.systemExtraLightGrey,
                    shape = AppTheme.shapes.roundedButton,
                )
                .align(alignment = Alignment.CenterHorizontally),
        ) {
        }
    }
}

// Mock
@Suppress("HardCodedStringUsage")
fun getEmptyLoyaltyCardPoints(): List<PointCircleType> {
    // Twelve entries: indices 5 and 9 are NotInRewardDisable, and every other entry is Empty.
    return listOf(
        PointCircleType.Empty,
        PointCircleType.Empty,
        PointCircleType.Empty,
        PointCircleType.Empty,
        PointCircleType.Empty,
        PointCircleType.NotInRewardDisable,
        PointCircleType.Empty,
        PointCircleType.Empty,
        PointCircleType.Empty,
        PointCircleType.NotInRewardDisable,
        PointCircleType.Empty,
        PointCircleType.Empty,
    )
}

@Suppress("HardCodedStringUsage")
@Preview
@Composable
fun LoyaltyCardPreview() {
    // showLogo is false, so the logo Box in LoyaltyContent is drawn at alpha 0 while the name
    // remains visible.
    val model = LoyaltyCardModel.Filled(
        pointCircles = getEmptyLoyaltyCardPoints(),
        tickColor = null,
        giftBackgroundColor = "#ffffff",
        giftColor = null,
        loyaltyColor = "#5f6fff",
        schemeId = 1,
        loyaltyName = "Awesome Burger",
        loyaltyCardTextColor = "#5f6fff",
        loyaltyLogo = "",
        backgroundImage = "image_honey1.jpg",
        loyaltyBorderColor = "#5f6fff",
        topAction = LoyaltyCardModel.TopAction.ADD,
        topHeader = LoyaltyCardModel.TopHeader.Rewards(1),
        showLogo = false,
    )

    EmbargoTheme {
        // Only the model is given, so every callback keeps its empty default and taps in the
        // preview do nothing.
        LoyaltyCard(model = model)
    }
}

@Suppress("HardCodedStringUsage")
@Preview
@Composable
fun LoyaltyCardEmptyPreview() {
    // Exercises the Empty branch, which shows the add button and the empty title.
    val model = LoyaltyCardModel.Empty(id = 0)

    EmbargoTheme {
        LoyaltyCard(model = model)
    }
}

@Suppress("HardCodedStringUsage")
@Preview
@Composable
fun LoyaltyCardPlaceHolderPreview() {
    // Exercises the PlaceHolder branch, which shows the grey title row and the empty logo frame.
    val model = LoyaltyCardModel.PlaceHolder(id = 0)

    EmbargoTheme {
        LoyaltyCard(model = model)
    }
}
