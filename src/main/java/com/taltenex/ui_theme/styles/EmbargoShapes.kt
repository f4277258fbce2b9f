/*
 * Supplies named shapes to composables through localShapes. Each shape except materialShapes is
 * seeded once from its constructor argument into its own Compose state holder. Composables that
 * read a holder during composition are recomposed if its value changes. The setters are private
 * and the class never assigns them after construction, so every shape keeps the value it was built
 * with. defaultRoundedCornerShape is accepted by the constructor but is neither stored nor read.
 */
package com.taltenex.ui_theme.styles

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Shape

/**
 * Theme-wide set of named shapes, supplied to composables through localShapes. materialShapes is a
 * plain value. Every other named shape is held in Compose state. copy() builds fresh state holders
 * that point at the same Shape objects, so later changes to one instance do not reach the other.
 */
class EmbargoShapes(
    defaultRoundedCornerShape: RoundedCornerShape = defaultShape,
    val materialShapes: Shapes = Shapes(),
    roundedButtonCorners: Shape,
    roundedButton: Shape,
    roundedInputField: Shape,
    bottomSheetShape: Shape,
    topSheetShape: Shape,
    dialogShape: Shape,
    loyaltyCard: Shape,
    homeHeaderActionsGuestShape: Shape,
    roundedCorner5: Shape,
    roundedCorner10: Shape,
    roundedCorner20: Shape,
    roundedCorner40: Shape,
    roundedCorner50: Shape,
    rightRoundedCorner50: Shape,
    loyaltySchemeBranch: Shape,
    square: Shape,
    loyaltySchemeIndicator: Shape,
    roundedIconButton: Shape,
    roundedTop: Shape,
    roundedBottom: Shape,
    loyaltyCardOnlineOrderingTopHeaderShape: Shape,
    roundedCornerExceptBotRight: Shape,
    roundedCornerExceptBotLeft: Shape
) {
    /**
     * Each property below is a snapshot-state delegate named after its constructor parameter, and
     * only code inside this class can write it.
     */
    var roundedButtonCorners by mutableStateOf(roundedButtonCorners)
        private set
    var roundedButton by mutableStateOf(roundedButton)
        private set
    /**
     * Declaration order differs from the constructor order, which is harmless because copy()
     * passes every argument by name.
     */
    var square by mutableStateOf(square)
        private set
    var roundedInputField by mutableStateOf(roundedInputField)
        private set
    var bottomSheetShape by mutableStateOf(bottomSheetShape)
        private set
    var topSheetShape by mutableStateOf(topSheetShape)
        private set
    var dialogShape by mutableStateOf(dialogShape)
        private set
    var loyaltyCard by mutableStateOf(loyaltyCard)
        private set
    var loyaltySchemeBranch by mutableStateOf(loyaltySchemeBranch)
        private set
    var loyaltySchemeIndicator by mutableStateOf(loyaltySchemeIndicator)
        private set
    /**
     * copy() reads each holder's current value at call time, so a copy carries whatever Shape the
     * holder then contains, not the original argument.
     */
    var loyaltyCardOnlineOrderingTopHeaderShape by mutableStateOf(loyaltyCardOnlineOrderingTopHeaderShape)
        private set
    var homeHeaderActionsGuestShape by mutableStateOf(homeHeaderActionsGuestShape)
        private set
    var roundedTop by mutableStateOf(roundedTop)
        private set
    var roundedBottom by mutableStateOf(roundedBottom)
        private set
    var roundedCornerExceptBotRight by mutableStateOf(roundedCornerExceptBotRight)
        private set
    var roundedCornerExceptBotLeft by mutableStateOf(roundedCornerExceptBotLeft)
        private set
    /**
     * Only the property name ties a Shape to its number; the Shape passed in is stored as given,
     * without any check.
     */
    var roundedCorner5 by mutableStateOf(roundedCorner5)
        private set
    var roundedCorner10 by mutableStateOf(roundedCorner10)
        private set
    var roundedCorner40 by mutableStateOf(roundedCorner40)
        private set
    var roundedCorner50 by mutableStateOf(roundedCorner50)
        private set
    var roundedCorner20 by mutableStateOf(roundedCorner20)
        private set
    var rightRoundedCorner50 by mutableStateOf(rightRoundedCorner50)
        private set
    /**
     * Adding a shape takes three matching edits: a constructor parameter, a property here and a
     * named argument in copy(). These parameters have no defaults, so copy() will not compile if
     * the new argument is left out.
     */
    var roundedIconButton by mutableStateOf(roundedIconButton)
        private set

    // Material shapes fall back to their defaults in the copy.
    fun copy(): EmbargoShapes = EmbargoShapes(
        defaultRoundedCornerShape = defaultShape,
        roundedButtonCorners = roundedButtonCorners,
        roundedButton = roundedButton,
        roundedInputField = roundedInputField,
        bottomSheetShape = bottomSheetShape,
        topSheetShape = topSheetShape,
        dialogShape = dialogShape,
        loyaltyCard = loyaltyCard,
        homeHeaderActionsGuestShape = homeHeaderActionsGuestShape,
        roundedCorner5 = roundedCorner5,
        roundedCorner10 = roundedCorner10,
        roundedCorner20 = roundedCorner20,
        roundedCorner40 = roundedCorner40,
        roundedCorner50 = roundedCorner50,
        rightRoundedCorner50 = rightRoundedCorner50,
        loyaltySchemeBranch = loyaltySchemeBranch,
        square = square,
        loyaltySchemeIndicator = loyaltySchemeIndicator,
        roundedIconButton = roundedIconButton,
        roundedTop = roundedTop,
        roundedBottom = roundedBottom,
        loyaltyCardOnlineOrderingTopHeaderShape = loyaltyCardOnlineOrderingTopHeaderShape,
        roundedCornerExceptBotRight = roundedCornerExceptBotRight,
        roundedCornerExceptBotLeft = roundedCornerExceptBotLeft
    )
}
