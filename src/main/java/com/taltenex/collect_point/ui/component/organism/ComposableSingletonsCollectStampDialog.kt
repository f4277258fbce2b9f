/*
 * Holds two composable lambdas for the collect stamp dialog. The first is content that runs inside
 * an AnimatedVisibilityScope: a centered column with a top gap, a title, a Lottie animation and a
 * message, all sized from the theme dimensions and fractions of the column width. The second
 * renders CollectStampDialog already showing, through DialogState(showDialog = true), with every
 * callback left empty, so taps and dismissal do nothing.
 */
package com.taltenex.collect_point.ui.component.organism

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.collect_point.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_theme.AppTheme

// Initial content of the collect stamp animation: title, animation and message.
@Suppress("ktlint:standard:property-naming")
internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimensions.NORMAL_SPACE),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column padding applies on every side; this spacer adds extra room above the
            // title only.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            // The title spans the full column width and is centered with the h2 style.
            EmbargoText(
                text = stringResource(id = R.string.collection_stamp_dialog_initial_title),
                textStyle = AppTheme.typography.h2,
                textAlign = TextAlign.Center
            )
            // The animation takes 70% of the width left inside the padding, so a 300dp inner width
            // gives 210dp; aspectRatioHeight then sets its height.
            EmbargoLottieAnimation(
                rawResId = R.raw.anim_colect_stamp,
                modifier =
                    Modifier
                        .fillMaxWidth(0.7f)
                        .aspectRatioHeight()
            )
            // The message is held to 85% of the width so its lines wrap narrower than the title;
            // it is centered and drawn in dark grey.
            EmbargoText(
                text = stringResource(id = R.string.collection_stamp_dialog_initial_message),
                modifier = Modifier.fillMaxWidth(0.85f),
                textAlign = TextAlign.Center,
                textStyle = AppTheme.typography.subtitle,
                color = AppTheme.colors.systemDarkGrey
            )
        }
    }

// Visible dialog with default data and no-op callbacks.
@Suppress("ktlint:standard:property-naming")
internal val `lambda-2`: @Composable () -> Unit =
    {
        CollectStampDialog(
            state = DialogState(showDialog = true),
            onDismiss = {},
            onBackClick = {},
            onUpdateNicknameClick = {},
            onUpdateDescriptionClick = {},
            onDeleteClick = {}
        )
    }
