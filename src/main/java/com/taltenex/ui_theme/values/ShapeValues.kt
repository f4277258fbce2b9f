/*
 * Supplies the theme's set of rounded-corner shapes, built from Compose RoundedCornerShape values
 * and packed into one EmbargoShapes. The single ShapeValues object implements
 * Screens<EmbargoShapes> through small, medium and large. All three return the same values, so a
 * caller gets identical shapes whichever one it calls. No state is kept between calls: every call
 * builds a new EmbargoShapes with new shape objects, and the calls need no particular order.
 */
package com.taltenex.ui_theme.values

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.taltenex.ui_theme.styles.EmbargoShapes

/**
 * As an object, ShapeValues has exactly one instance and no fields. Every value lives inside the
 * method bodies, so changing a shape everywhere means editing the matching argument in each of the
 * three methods.
 */
object ShapeValues : Screens<EmbargoShapes> {
    /**
     * Builds the set one named argument at a time, mixing percent and dp corners. Corners are
     * named start and end, not left and right, so in a right-to-left layout rightRoundedCorner50
     * rounds the left side and roundedCornerExceptBotRight squares the bottom-left corner. Some
     * entries hold equal values: roundedButton and roundedCorner50, loyaltySchemeBranch and
     * roundedCorner5, and roundedCornerExceptBotLeft, roundedIconButton and
     * loyaltyCardOnlineOrderingTopHeaderShape, because the bottom-start corner left out is zero.
     * Each entry is still its own object, so editing one leaves the others unchanged.
     */
    override fun small(): EmbargoShapes {
        // An Int argument is a percent of the shape's shorter side, and a .dp argument is a fixed
        // radius. A percent radius grows with the component, while a dp radius stays the same at
        // every size. For example, 50 on a 40dp by 120dp button gives 20dp corners and fully round
        // ends, and 7 on a card whose shorter side is 200dp gives 14dp. Percent values must stay
        // within 0 to 100, or the shape throws when built. Corners left out default to zero, so
        // roundedCornerExceptBotLeft has a square bottom-start corner and roundedTop has square
        // bottom corners. square (0.dp) gives square corners.
        return EmbargoShapes(
            square = RoundedCornerShape(0.dp),
            roundedButton = RoundedCornerShape(50),
            roundedButtonCorners = RoundedCornerShape(4.dp),
            roundedInputField = RoundedCornerShape(4.dp),
            bottomSheetShape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            topSheetShape = RoundedCornerShape(bottomEnd = 30.dp, bottomStart = 30.dp),
            dialogShape = RoundedCornerShape(32.dp),
            loyaltyCard = RoundedCornerShape(7),
            homeHeaderActionsGuestShape = RoundedCornerShape(topStartPercent = 60, topEndPercent = 0, bottomEndPercent = 0, bottomStartPercent = 10),
            roundedCorner5 = RoundedCornerShape(5),
            roundedCorner10 = RoundedCornerShape(10),
            roundedCorner20 = RoundedCornerShape(20),
            roundedCorner40 = RoundedCornerShape(40),
            roundedCorner50 = RoundedCornerShape(50),
            rightRoundedCorner50 = RoundedCornerShape(topStartPercent = 0, topEndPercent = 50, bottomEndPercent = 50, bottomStartPercent = 0),
            loyaltySchemeBranch = RoundedCornerShape(5),
            roundedCornerExceptBotLeft = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50
            ),
            loyaltySchemeIndicator = RoundedCornerShape(15.dp),
            roundedTop = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50
            ),
            roundedBottom = RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp),
            roundedIconButton = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            roundedCornerExceptBotRight = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 0,
                bottomStartPercent = 50
            ),
            loyaltyCardOnlineOrderingTopHeaderShape = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
        )
    }

    // mirrors small exactly
    override fun medium(): EmbargoShapes {
        // Returns a value-for-value copy of the small set, built again as new objects on each
        // call. Nothing is shared with small, so an edit made only here changes shapes just for
        // callers of medium. Keep the three methods in step if every size should look alike. For
        // homeHeaderActionsGuestShape on a header whose shorter side is 40dp, topStart is 60% of
        // 40, or 24dp, and bottomStart is 10%, or 4dp. Their sum of 28dp fits within the 40dp
        // side.
        return EmbargoShapes(
            square = RoundedCornerShape(0.dp),
            roundedButton = RoundedCornerShape(50),
            roundedButtonCorners = RoundedCornerShape(4.dp),
            roundedInputField = RoundedCornerShape(4.dp),
            bottomSheetShape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            topSheetShape = RoundedCornerShape(bottomEnd = 30.dp, bottomStart = 30.dp),
            dialogShape = RoundedCornerShape(32.dp),
            loyaltyCard = RoundedCornerShape(7),
            homeHeaderActionsGuestShape = RoundedCornerShape(topStartPercent = 60, topEndPercent = 0, bottomEndPercent = 0, bottomStartPercent = 10),
            roundedCorner5 = RoundedCornerShape(5),
            roundedCorner10 = RoundedCornerShape(10),
            roundedCorner20 = RoundedCornerShape(20),
            roundedCorner40 = RoundedCornerShape(40),
            roundedCorner50 = RoundedCornerShape(50),
            rightRoundedCorner50 = RoundedCornerShape(topStartPercent = 0, topEndPercent = 50, bottomEndPercent = 50, bottomStartPercent = 0),
            loyaltySchemeBranch = RoundedCornerShape(5),
            roundedCornerExceptBotLeft = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50
            ),
            loyaltySchemeIndicator = RoundedCornerShape(15.dp),
            roundedTop = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50
            ),
            roundedBottom = RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp),
            roundedIconButton = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            roundedCornerExceptBotRight = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 0,
                bottomStartPercent = 50
            ),
            loyaltyCardOnlineOrderingTopHeaderShape = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
        )
    }

    // mirrors small exactly
    override fun large(): EmbargoShapes {
        // Repeats the same construction for large. Percent entries still scale with the component:
        // on a chip whose shorter side is 56dp, roundedTop gives 28dp top corners and square
        // bottom corners. Dp entries such as dialogShape stay at 32dp whatever the size, and
        // bottomSheetShape stays at 36dp on its top corners only.
        return EmbargoShapes(
            square = RoundedCornerShape(0.dp),
            roundedButton = RoundedCornerShape(50),
            roundedButtonCorners = RoundedCornerShape(4.dp),
            roundedInputField = RoundedCornerShape(4.dp),
            bottomSheetShape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            topSheetShape = RoundedCornerShape(bottomEnd = 30.dp, bottomStart = 30.dp),
            dialogShape = RoundedCornerShape(32.dp),
            loyaltyCard = RoundedCornerShape(7),
            homeHeaderActionsGuestShape = RoundedCornerShape(topStartPercent = 60, topEndPercent = 0, bottomEndPercent = 0, bottomStartPercent = 10),
            roundedCorner5 = RoundedCornerShape(5),
            roundedCorner10 = RoundedCornerShape(10),
            roundedCorner20 = RoundedCornerShape(20),
            roundedCorner40 = RoundedCornerShape(40),
            roundedCorner50 = RoundedCornerShape(50),
            rightRoundedCorner50 = RoundedCornerShape(topStartPercent = 0, topEndPercent = 50, bottomEndPercent = 50, bottomStartPercent = 0),
            loyaltySchemeBranch = RoundedCornerShape(5),
            roundedCornerExceptBotLeft = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50
            ),
            loyaltySchemeIndicator = RoundedCornerShape(15.dp),
            roundedTop = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50
            ),
            roundedBottom = RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp),
            roundedIconButton = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            roundedCornerExceptBotRight = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 0,
                bottomStartPercent = 50
            ),
            loyaltyCardOnlineOrderingTopHeaderShape = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
        )
    }
}
