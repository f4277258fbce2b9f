/*
 * Shows a permission prompt inside an EmbargoDialog, with a top text, a Lottie animation, a bottom
 * text and an action button placed by a ConstraintLayout. The composable picks one of two
 * ConstraintSets based on isBigAnimation, filling it with theme spacings. Children are tied to a
 * set only through their layoutId strings, so the four ids must stay the same in the composable
 * and in both set builders. Clicking the button calls onActionClicked.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDialog
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun EmbargoPermissionDialog(
    dialogState: DialogState,
    topText: String,
    animResource: Int,
    isBigAnimation: Boolean,
    animationContentScale: ContentScale,
    bottomText: String,
    actionText: String,
    modifier: Modifier = Modifier,
    onActionClicked: () -> Unit,
) {
    EmbargoDialog(
        modifier = modifier,
        dialogState = dialogState,
        content = {
            // The animation is placed first when it is big, below the top text otherwise
            val constraintSet = if (isBigAnimation) {
                // The first spacing offsets the animation from the layout top. The second insets
                // the bottom text on both sides. The third is the gap above the bottom text and
                // also the gap above the button.
                bigAnimationConstrains(
                    AppTheme.dimensions.XX_SMALL_SPACE,
                    AppTheme.dimensions.LARGE_SPACE,
                    AppTheme.dimensions.NORMAL_SPACE,
                )
            } else {
                // The first spacing separates the animation from the top text, and the second
                // separates the button from the bottom text.
                smallAnimationConstrains(
                    AppTheme.dimensions.X_SMALL_SPACE,
                    AppTheme.dimensions.NORMAL_SPACE,
                )
            }

            ConstraintLayout(
                constraintSet = constraintSet,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimensions.X_NORMAL_SPACE),
            ) {
                // Each layoutId here must match a createRefFor name in both constraint sets for
                // the child to receive its constraints.
                Text(
                    text = topText,
                    modifier = Modifier.layoutId("topText"),
                )

                // animResource is a Lottie file (raw/anim_*.json), not an image.
                EmbargoLottieAnimation(
                    rawRes = animResource,
                    contentScale = animationContentScale,
                    modifier = Modifier.layoutId("animation"),
                )

                Text(
                    text = bottomText,
                    modifier = Modifier.layoutId("bottomText"),
                )
                // The button sets no width, so it wraps its label and is centred because it is
                // linked to both parent edges.
                Button(
                    onClick = onActionClicked,
                    modifier = Modifier.layoutId("actionButton"),
                ) {
                    Text(actionText)
                }
            }
        },
    )
}

/**
 * Stacks top text, animation, bottom text and button from top to bottom. Both texts fill the width
 * between the parent edges, while the animation and the button keep their own width and are
 * centred.
 */
private fun smallAnimationConstrains(animationMargin: Dp, actionButtonMargin: Dp) =
    ConstraintSet {
        val topText = createRefFor("topText")
        val animation = createRefFor("animation")
        val bottomText = createRefFor("bottomText")
        val actionButton = createRefFor("actionButton")
        constrain(topText) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
        constrain(animation) {
            top.linkTo(topText.bottom, animationMargin)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(bottomText) {
            // No margin is given, so the bottom text starts right at the animation's bottom edge.
            top.linkTo(animation.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
        constrain(actionButton) {
            top.linkTo(bottomText.bottom, actionButtonMargin)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

/**
 * Puts the animation first, then the top text, the bottom text and the button. The top text wraps
 * its own width here instead of filling the row.
 */
private fun bigAnimationConstrains(
    topTextTopMargin: Dp,
    bottomTextHorizontalMargin: Dp,
    actionButtonMargin: Dp,
) = ConstraintSet {
    val topText = createRefFor("topText")
    val animation = createRefFor("animation")
    val bottomText = createRefFor("bottomText")
    val actionButton = createRefFor("actionButton")

    constrain(animation) {
        // The margin passed as topTextTopMargin offsets the animation, which is the topmost item
        // in this set.
        top.linkTo(parent.top, topTextTopMargin)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    constrain(topText) {
        top.linkTo(animation.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    constrain(bottomText) {
        // actionButtonMargin is used twice, as the gap above the bottom text and again as the gap
        // above the button.
        top.linkTo(topText.bottom, actionButtonMargin)
        start.linkTo(parent.start, bottomTextHorizontalMargin)
        end.linkTo(parent.end, bottomTextHorizontalMargin)
        // The width becomes the layout's inner width minus bottomTextHorizontalMargin on each
        // side. For example, a 300dp area with a 16dp margin leaves 268dp for the text.
        width = Dimension.fillToConstraints
    }

    constrain(actionButton) {
        top.linkTo(bottomText.bottom, actionButtonMargin)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

@Preview
@Composable
private fun BasePermissionDialogPreview() {
    EmbargoTheme {
    }
}
