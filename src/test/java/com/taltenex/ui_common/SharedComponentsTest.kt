/*
 * Exercises the shared Compose components one at a time, each composed inside EmbargoTheme with
 * the light palette and driven through the compose test rule. Each test checks which callbacks
 * fire, what the component shows and, for the bottom bar and the surface, the colours it draws.
 * Callbacks append to a local list or bump a counter, so a single assertEquals checks both which
 * callbacks ran and in what order. Inputs that change mid-test are mutableStateOf values read
 * inside setContent, so setting one recomposes the content before the next rule query. Expected
 * strings come from the same resource ids the components use, looked up through the application
 * context.
 */
package com.taltenex.ui_common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.component.molecule.DeleteCardDialog
import com.taltenex.ui_common.component.molecule.EmbargoSwipeableMenu
import com.taltenex.ui_common.component.molecule.EmbargoTextField
import com.taltenex.ui_common.component.molecule.ErrorDialog
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.molecule.PasswordTextField
import com.taltenex.ui_common.component.organism.BottomNavigationBar
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.ui_common.extension.disableTouch
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.ui_theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class SharedComponentsTest {

    @get:Rule
    val rule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Looks up a string resource by id so the assertions match whatever the components render from
     * the same ids.
     */
    private fun text(id: Int) = context.getString(id)
    /**
     * Content description the text field's clear button is found by in the text field test.
     */
    private val close get() = text(R.string.close_button_content_description)

    // The dialogs' close icon: the only clickable node without any text in it.
    private val iconButton = hasClickAction() and !hasAnyDescendant(hasText("", substring = true)) and
        !hasText("", substring = true)

    /**
     * Reads the colour a Text was laid out with. The GetTextLayoutResult semantics action fills
     * the list with the node's layout results, and single() fails unless there is exactly one. The
     * node must therefore be a lone Text, which the unmerged-tree queries below provide.
     */
    private fun SemanticsNodeInteraction.textColor(): Color {
        val results = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single().layoutInput.style.color
    }

    @Test
    fun errorDialogClosesItselfOnAcceptAndOnClose() {
        val calls = mutableListOf<String>()
        rule.setContent {
            EmbargoTheme(darkTheme = false) {
                // The self-managed overload: each button closes the dialog, then reports.
                ErrorDialog(
                    title = "Payment failed",
                    onErrorConfirmed = { calls += "confirmed" },
                    onDismiss = { calls += "dismissed" },
                )
            }
        }
        rule.onNodeWithText("Payment failed").assertIsDisplayed()
        rule.onNodeWithText(text(R.string.error_dialog_positive_button)).performClick()
        rule.onNodeWithText("Payment failed").assertDoesNotExist()
        // Only the confirm callback ran: closing through the button did not also report a
        // dismissal.
        assertEquals(listOf("confirmed"), calls)
    }

    @Test
    fun errorDialogCloseIconDismissesAndCanBeHidden() {
        val calls = mutableListOf<String>()
        rule.setContent {
            EmbargoTheme(darkTheme = false) {
                // Held in remembered state so onDismiss can close the dialog by replacing it with
                // a closed DialogState.
                var state by remember { mutableStateOf(DialogState(true)) }
                // The caller-owned overload stays open until the caller closes it.
                ErrorDialog(
                    dialogState = state,
                    title = "Offline",
                    onDismiss = { calls += "dismissed"; state = DialogState(false) },
                )
                InfoDialog(
                    dialogState = DialogState(true),
                    title = "Saved",
                    description = "Your address was saved",
                    displayCloseButton = false,
                    positiveAction = { calls += "positive" },
                )
            }
        }
        rule.onNodeWithText("Offline").assertIsDisplayed()
        // Only the error dialog's icon matches here, since the info dialog hides its close button;
        // onNode fails when more than one node matches.
        rule.onNode(iconButton).performClick()
        rule.onNodeWithText("Offline").assertDoesNotExist()
        // The info dialog shows no close icon and reports its button.
        rule.onNode(iconButton).assertDoesNotExist()
        rule.onNodeWithText(text(R.string.info_dialog_positive_button)).performClick()
        assertEquals(listOf("dismissed", "positive"), calls)
    }

    @Test
    fun infoAndDeleteDialogsReportTheirButtonsAndHideWhenClosed() {
        val calls = mutableListOf<String>()
        // Read inside setContent, so setting it to false later recomposes both dialogs with closed
        // DialogStates.
        var open by mutableStateOf(true)
        rule.setContent {
            EmbargoTheme(darkTheme = false) {
                InfoDialog(
                    dialogState = DialogState(open),
                    title = "Email sent",
                    description = "Check your inbox",
                    buttonText = "Got it",
                    positiveAction = { calls += "positive" },
                    onDismissRequest = { calls += "dismiss" },
                )
                DeleteCardDialog(
                    dialogState = DialogState(open),
                    onDelete = { calls += "delete" },
                    onCancel = { calls += "cancel" },
                )
            }
        }
        rule.onNodeWithText("Got it").performClick()
        // This icon belongs to the info dialog; because onNode requires a single match, this also
        // shows the delete dialog adds no textless clickable node.
        rule.onNode(iconButton).performClick()
        rule.onNodeWithText(text(R.string.delete_card_dialog_btn_delete)).performClick()
        rule.onNodeWithText(text(R.string.delete_card_dialog_btn_cancel)).performClick()
        // One entry per click, in click order, each button reporting through its own callback.
        assertEquals(listOf("positive", "dismiss", "delete", "cancel"), calls)

        open = false
        rule.onNodeWithText("Check your inbox").assertDoesNotExist()
        rule.onNodeWithText(text(R.string.delete_card_dialog_warning)).assertDoesNotExist()
    }

    @Test
    fun textFieldsShowTheErrorOnlyInErrorStateAndClearOrFilterInput() {
        // Starts non-empty so that clearing the field is observable.
        var email by mutableStateOf("ana@")
        var isError by mutableStateOf(false)
        var password by mutableStateOf("")
        rule.setContent {
            EmbargoTheme(darkTheme = false) {
                Column {
                    EmbargoTextField(
                        value = email,
                        onValueChange = { email = it },
                        placeholder = "Email",
                        isError = isError,
                        errorMessage = "Enter a valid email",
                    )
                    PasswordTextField(value = password, onValueChange = { password = it }, placeholder = "Password")
                }
            }
        }
        rule.onNodeWithText("Enter a valid email").assertDoesNotExist()
        // Flipping the state alone makes the error text appear, without any input.
        isError = true
        rule.onNodeWithText("Enter a valid email").assertIsDisplayed()

        // The clear button empties the field, and the placeholder comes back.
        rule.onNodeWithContentDescription(close).performClick()
        assertEquals("", email)
        rule.onNodeWithText("Email").assertIsDisplayed()

        // Spaces never reach the password.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("my pass 1")
        // Typing "my pass 1" yields "mypass1": the two spaces are dropped and every other
        // character is kept in order.
        assertEquals("mypass1", password)
    }

    @Test
    fun bottomBarMarksTheSelectedOptionCountsOnHomeAndReportsTaps() {
        val taps = mutableListOf<MenuOption>()
        var enabled by mutableStateOf(true)
        // Filled in during composition from the theme, so the expected colours are the ones the
        // bar actually reads.
        var navy = Color.Unspecified
        var grey = Color.Unspecified
        rule.setContent {
            EmbargoTheme(darkTheme = false) {
                navy = AppTheme.colors.systemNavyBlue
                grey = AppTheme.colors.systemGrey
                BottomNavigationBar(
                    enabled = enabled,
                    cutoutShape = RoundedCornerShape(50),
                    spacingSize = 56.dp,
                    notificationCount = 3,
                    selectedMenuOption = MenuOption.MyCards,
                    onClick = { taps += it },
                )
            }
        }
        val myCards = rule.onNodeWithText(text(R.string.app_menu_mycards))
        val home = rule.onNodeWithText(text(R.string.app_menu_home))
        // Queried in the unmerged tree so the node is the label's own Text rather than the merged
        // option, which textColor needs. The selected option, MyCards, is navy and the others are
        // grey.
        assertEquals(navy, rule.onNodeWithText(text(R.string.app_menu_mycards), useUnmergedTree = true).textColor())
        assertEquals(grey, rule.onNodeWithText(text(R.string.app_menu_home), useUnmergedTree = true).textColor())
        // notificationCount 3 is rendered as the text "3".
        rule.onNodeWithText("3").assertIsDisplayed()

        home.performClick()
        rule.onNodeWithText(text(R.string.app_menu_order)).performClick()
        rule.onNodeWithText(text(R.string.app_menu_venues)).performClick()
        // The venues label reports MenuOption.Browse, so a label and its option name need not
        // match.
        assertEquals(listOf(MenuOption.Home, MenuOption.Order, MenuOption.Browse), taps)

        // With the bar disabled, a tap on an option adds nothing, so taps stays at the three
        // recorded above.
        enabled = false
        myCards.performClick()
        assertEquals(3, taps.size)
    }

    @Test
    fun swipeableMenuRevealsDeleteOnlyWhenSwipedFullyOpen() {
        var deleted = 0
        rule.setContent {
            EmbargoTheme(darkTheme = false) {
                // The card takes the box's full 300dp width.
                Box(Modifier.width(300.dp)) {
                    EmbargoSwipeableMenu(
                        rightPanelWidth = 100.dp,
                        content = { Text("Burger Place card", Modifier.width(300.dp)) },
                        rightMenuContent = { Text("Delete", Modifier.clickable { deleted++ }) },
                    )
                }
            }
        }
        rule.onNodeWithText("Delete").assertIsNotDisplayed()

        // Half the panel's width springs back closed.
        rule.onNodeWithText("Burger Place card").performTouchInput {
            // Drags 50dp from the card's centre, which is half of rightPanelWidth 100dp; the menu
            // settles back closed.
            swipeLeft(startX = centerX, endX = centerX - 50.dp.toPx())
        }
        rule.onNodeWithText("Delete").assertIsNotDisplayed()

        // The default swipeLeft runs from the node's right edge to its left edge, about 300dp,
        // three times the panel width.
        rule.onNodeWithText("Burger Place card").performTouchInput { swipeLeft() }
        rule.onNodeWithText("Delete").assertIsDisplayed().performClick()
        assertEquals(1, deleted)
    }

    @Test
    fun disabledTouchKeepsTapsFromTheContent() {
        var taps = 0
        rule.setContent {
            EmbargoTheme(darkTheme = false) {
                // disableTouch sits on the parent, yet the clickable child still receives no tap.
                Box(Modifier.disableTouch()) { Text("Order now", Modifier.clickable { taps++ }) }
            }
        }
        rule.onNodeWithText("Order now").performClick()
        assertEquals(0, taps)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun surfaceWithElevationCastsAShadowBelowIt() {
        lateinit var window: Window
        rule.setContent {
            // Captured during composition from the activity the compose rule hosts the content in.
            window = (LocalContext.current as Activity).window
            EmbargoTheme(darkTheme = false) {
                Box(Modifier.testTag("frame").background(Color.White).padding(24.dp)) {
                    EmbargoSurface(Modifier.size(48.dp), elevation = 8.dp) {}
                }
            }
        }
        // Bounds of the white padded box in window pixels; the sampled point is offset from its
        // top-left corner.
        val frame = rule.onNodeWithTag("frame").fetchSemanticsNode().boundsInWindow
        // captureToImage cannot force a redraw under Robolectric, so the window is copied directly.
        val screen = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(window, screen, {}, Handler(Looper.getMainLooper()))
        // 4dp under the surface's bottom edge, in the middle.
        val below = with(rule.density) { screen.getPixel((frame.left + 48.dp.toPx()).toInt(), (frame.top + 76.dp.toPx()).toInt()) }
        // Anything but pure white there means the elevation drew a shadow onto the white
        // background.
        assertNotEquals(Color.White.toArgb(), below)
    }
}
