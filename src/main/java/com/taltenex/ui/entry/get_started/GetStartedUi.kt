/*
 * Draws the get-started screen, with a full-screen background image over a red box, a logo pinned
 * top-left, and a centered column holding welcome text and a start button. The caller's callback
 * reaches only the start button. Each time the screen composes, it also tells the activity-scoped
 * shared view model to hide its header. The private composables each draw one piece, with sizes
 * and text styles taken from AppTheme.
 */
package com.taltenex.ui.entry.get_started

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoLogo
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_login.R
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun GetStartedUi(onStartClicked: () -> Unit) {
  WhiteStatusBar()

  // View model shared with the hosting activity
  val sharedVm: ActivitySharedViewModel =
    hiltViewModel(LocalContext.current as AppCompatActivity)

  // This runs in the composable body rather than in an effect, so it is called again on every
  // recomposition of GetStartedUi, not once.
  sharedVm.hideHeader()

  Box(modifier = Modifier
    .fillMaxSize()
    .background(Color.Red), Alignment.TopStart) {
    // Box stacks later children on top, so drawing the image first keeps it beneath the logo and
    // the column.
    BackgroundImage()
    EmbargoLogo(
      modifier = Modifier
        .padding(AppTheme.dimensions.NORMAL_SPACE)
        .align(Alignment.TopStart)
    )
    // The trailing XX_LARGE_SPACE spacer is part of the centered group, so the text and button sit
    // above the true center by half that spacer's height.
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
      WelcomeText()
      Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(AppTheme.dimensions.SMALL_SPACE))
      StartButton(onClick = onStartClicked)
      Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(AppTheme.dimensions.XX_LARGE_SPACE))
    }
  }
}

@Composable
private fun BackgroundImage() {
  // FillBounds stretches the drawable to the box without keeping its aspect ratio. The null
  // description marks it as decorative for accessibility.
  Image(
    painter = painterResource(id = R.drawable.ic_get_start_background),
    contentDescription = null,
    contentScale = ContentScale.FillBounds,
    modifier = Modifier.fillMaxSize())
}

@Composable
private fun WelcomeText() {
  // The full-width box centers the text even when it is narrower than the screen, while the
  // padding keeps long lines off the edges.
  Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
    EmbargoText(
      text = stringResource(id = R.string.get_started_welcome),
      modifier = Modifier.padding(horizontal = AppTheme.dimensions.LARGE_SPACE),
      textAlign = TextAlign.Center,
      style = AppTheme.typography.h1)
  }
}

@Composable
private fun StartButton(onClick: () -> Unit = {}) {
  Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
    // The fixed theme size keeps the button's width from following the length of its label.
    SecondaryButton(
      modifier = Modifier.size(AppTheme.dimensions.SECONDARY_BUTTON_WIDTH, AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
      text = stringResource(id = R.string.get_started_btn_start),
      onClick = onClick)
  }
}

@Preview
@Composable
fun GetStartedPreview() {
  EmbargoTheme { GetStartedUi(onStartClicked = {}) }
}
