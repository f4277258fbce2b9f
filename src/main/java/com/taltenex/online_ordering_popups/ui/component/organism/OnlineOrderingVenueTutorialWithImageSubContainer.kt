/*
 * Draws one tutorial panel for a venue: a round venue image over a banner backdrop, an optional
 * stamp badge near the picture's lower right, then five description lines below it. Everything
 * sits in one horizontally centred Column, with SMALL_SPACE gaps above the picture, between the
 * picture and the text, and after the text. The picture and the badge share a ConstraintLayout, so
 * the badge can be placed with guidelines relative to the picture area. The text lines are handed
 * unchanged to OnlineOrderingVenueTutorialDescriptionContainer.
 */
package com.taltenex.online_ordering_popups.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.taltenex.online_ordering_message_popups.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * image feeds the foreground picture, price and numberOfStamps feed the badge, and lineOne through
 * lineFive go to the description block.
 */
@Composable
fun OnlineOrderingVenueTutorialWithImageSubContainer(
    modifier: Modifier = Modifier,
    venueName: String = EMPTY_STRING,
    lineOne: String = EMPTY_STRING,
    lineTwo: String = EMPTY_STRING,
    lineThree: String = EMPTY_STRING,
    lineFour: String = EMPTY_STRING,
    lineFive: String = EMPTY_STRING,
    image: String = EMPTY_STRING,
    price: String = EMPTY_STRING,
    numberOfStamps: Int = ZERO,
) {
    // fillMaxWidth with CenterHorizontally keeps the picture and the description centred across
    // whatever width the caller's modifier allows.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top gap before the picture; the trailing spacer at the end of the Column matches it.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))

        // The guidelines created below are fractions of this layout's measured size, so the
        // badge's position scales with the picture area.
        ConstraintLayout {
            val (
                imageContainer,
                stampContainer,
            ) = createRefs()

            // Linking all four edges to the parent centres the Box inside the layout.
            Box(
                modifier = Modifier
                    .constrainAs(imageContainer) {
                        top.linkTo(
                            anchor = parent.top,
                        )
                        start.linkTo(
                            anchor = parent.start,
                        )
                        end.linkTo(
                            anchor = parent.end,
                        )
                        bottom.linkTo(
                            anchor = parent.bottom,
                        )
                    },
            ) {
                // Drawn first, so the venue image below is painted over it; both are centred in
                // the same Box, and Fit scales the banner drawable without cropping it.
                EmbargoImage(
                    modifier = Modifier
                        .clip(AppTheme.shapes.roundedCorner50)
                        .size(AppTheme.dimensions.ONLINE_ORDERING_TUTORIAL_IMAGE_BACKGROUND_SIZE)
                        .align(Alignment.Center),
                    imageRes = R.drawable.ic_venue_banner,
                    contentScale = ContentScale.Fit,
                )

                // The venue image is loaded from the image string and cropped to fill its clipped
                // shape. The white border uses the same shape, so the outline follows the clip.
                EmbargoImage(
                    modifier = Modifier
                        .clip(AppTheme.shapes.roundedCorner50)
                        .border(
                            shape = AppTheme.shapes.roundedCorner50,
                            color = AppTheme.colors.systemWhite,
                            width = AppTheme.dimensions.XXX_SMALL_SPACE,
                        )
                        .size(AppTheme.dimensions.ONLINE_ORDERING_TUTORIAL_IMAGE_SIZE)
                        .align(Alignment.Center),
                    image = image,
                    contentScale = ContentScale.Crop,
                )
            }

            // A horizontal line at half the layout's height; the badge's top edge is pinned here,
            // so the badge begins level with the centre of the picture.
            val middleVerticalGuideline = createGuidelineFromTop(0.5f)

            // A vertical line a quarter of the width in from the end edge, for example 75 dp
            // across a 100 dp wide layout in left-to-right order.
            val endGuideLine = createGuidelineFromEnd(0.25f)

            // The stamp badge is only shown when the venue awards stamps
            if (
                numberOfStamps !=
                ZERO
            ) {
                // Start and end both link to the same guideline, so the badge is centred
                // horizontally on that line, and its top starts at the middle guideline.
                ConstraintLayout(
                    modifier = Modifier
                        .constrainAs(stampContainer) {
                            top.linkTo(
                                anchor = middleVerticalGuideline,
                            )
                            start.linkTo(
                                anchor = endGuideLine,
                            )
                            end.linkTo(
                                anchor = endGuideLine,
                            )
                        },
                ) {
                    val (
                        stampIcon,
                        textColumn,
                        background,
                    ) = createRefs()
                    // The white circle is the badge body. Its 8 dp top margin lets the stamp icon,
                    // whose top is at the parent's top, stand 8 dp higher than the circle. The
                    // negative start and end margins ask for the circle to reach 10 dp past the
                    // badge's own edges.
                    EmbargoImage(
                        modifier = Modifier
                            .clip(AppTheme.shapes.roundedCorner50)
                            .size(AppTheme.dimensions.ONLINE_ORDERING_TUTORIAL_STAMP_BACKGROUND_SIZE)
                            .background(AppTheme.colors.systemWhite)
                            .padding(AppTheme.dimensions.XXX_SMALL_SPACE)
                            .constrainAs(background) {
                                top.linkTo(
                                    anchor = parent.top,
                                    margin = 8.dp,
                                )
                                start.linkTo(
                                    anchor = parent.start,
                                    margin = (-10).dp,
                                )
                                end.linkTo(
                                    anchor = parent.end,
                                    margin = (-10).dp,
                                )
                                bottom.linkTo(
                                    anchor = parent.bottom,
                                )
                            },
                        imageRes = R.drawable.ic_circular,
                    )
                    // zIndex(1f) draws the stamp above the circle and the text, which keep the
                    // default of 0. Its start is 15 dp in from the circle's start and its end
                    // links to the circle's end, so it is centred in the remaining span, which
                    // shifts it toward the end.
                    EmbargoImage(
                        modifier = Modifier
                            .size(AppTheme.dimensions.ONLINE_ORDERING_TUTORIAL_STAMP_IMAGE_SIZE)
                            .zIndex(1f)
                            .constrainAs(stampIcon) {
                                top.linkTo(
                                    anchor = parent.top,
                                )
                                start.linkTo(
                                    anchor = background.start,
                                    margin = 15.dp,
                                )
                                end.linkTo(
                                    anchor = background.end,
                                )
                            },
                        imageRes = R.drawable.ic_stamp,
                    )
                    // fillToConstraints stretches the column to exactly the gap between the stamp
                    // icon's bottom and the circle's bottom, so both text lines sit inside the
                    // circle beneath the stamp.
                    Column(
                        modifier = Modifier
                            .constrainAs(textColumn) {
                                top.linkTo(
                                    anchor = stampIcon.bottom,
                                )
                                start.linkTo(
                                    anchor = parent.start,
                                )
                                end.linkTo(
                                    anchor = parent.end,
                                )
                                bottom.linkTo(
                                    anchor = background.bottom,
                                )
                                height = Dimension.fillToConstraints
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The price is formatted into the stamp_formula_price resource. Both text
                        // lines span the column width minus SMALL_SPACE on each side and are
                        // centred.
                        EmbargoText(
                            modifier = Modifier
                                .padding(
                                    horizontal = AppTheme.dimensions.SMALL_SPACE,
                                )
                                .fillMaxWidth(),
                            text = stringResource(
                                R.string.stamp_formula_price,
                                price,
                            ),
                            color = AppTheme.colors.embargoRed,
                            style = AppTheme.typography.caption,
                            textAlign = TextAlign.Center,
                        )

                        // Laid out like the price line but semi-bold, with numberOfStamps
                        // formatted into the stamp_formula_amount resource.
                        EmbargoText(
                            modifier = Modifier
                                .padding(
                                    horizontal = AppTheme.dimensions.SMALL_SPACE,
                                )
                                .fillMaxWidth(),
                            text = stringResource(
                                R.string.stamp_formula_amount,
                                numberOfStamps,
                            ),
                            color = AppTheme.colors.embargoRed,
                            style = AppTheme.typography.caption.copy(
                                fontWeight = FontWeight.SemiBold,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }

        // Keeps SMALL_SPACE between the picture block and the description, whether or not the
        // badge is drawn.
        Spacer(
            modifier = Modifier.height(
                height = AppTheme.dimensions.SMALL_SPACE,
            ),
        )

        // The five lines are forwarded unchanged, so their layout and spacing are decided by that
        // container.
        OnlineOrderingVenueTutorialDescriptionContainer(
            modifier = Modifier,
            lineOne = lineOne,
            lineTwo = lineTwo,
            lineThree = lineThree,
            lineFour = lineFour,
            lineFive = lineFive,
        )

        // Trailing gap that pads the bottom of the panel, matching the spacer at the top.
        Spacer(
            modifier = Modifier.height(
                height = AppTheme.dimensions.SMALL_SPACE,
            ),
        )
    }
}
