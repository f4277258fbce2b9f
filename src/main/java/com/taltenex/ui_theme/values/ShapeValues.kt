package com.taltenex.ui_theme.values

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.taltenex.ui_theme.styles.EmbargoShapes

/**
 * Each size returns its own EmbargoShapes with the same values, so a shape tuned for one screen
 * size is changed in that method alone, and a global change must be repeated in all three.
 */
object ShapeValues : Screens<EmbargoShapes> {
    override fun small(): EmbargoShapes {
        // An Int argument is a percent of the shape's shorter side, and a .dp argument is a fixed
        // radius. A percent radius grows with the component, while a dp radius stays the same at
        // every size. For example, 50 on a 40dp by 120dp button gives 20dp corners and fully round
        // ends, and 7 on a card whose shorter side is 200dp gives 14dp. Percent values must stay
        // within 0 to 100, or the shape throws when built. Corners left out default to zero, so
        // pricePill has a square bottom-start corner and eventCartTop has square bottom corners.
        // noneRadius (0.dp) and zero (0 percent) both give square corners.
        return EmbargoShapes(
            noneRadius = RoundedCornerShape(0.dp),
            halfRadius = RoundedCornerShape(50),
            shadow = RoundedCornerShape(4.dp),
            badge = RoundedCornerShape(4.dp),
            tooltip = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            tooltipInfo = RoundedCornerShape(bottomEnd = 30.dp, bottomStart = 30.dp),
            card = RoundedCornerShape(32.dp),
            cardTop = RoundedCornerShape(7),
            cartSearch = RoundedCornerShape(topStartPercent = 60, topEndPercent = 0, bottomEndPercent = 0, bottomStartPercent = 10),
            searchBar = RoundedCornerShape(5),
            textField = RoundedCornerShape(10),
            closeButton = RoundedCornerShape(20),
            nextButton = RoundedCornerShape(40),
            toggleControl = RoundedCornerShape(50),
            logo = RoundedCornerShape(topStartPercent = 0, topEndPercent = 50, bottomEndPercent = 50, bottomStartPercent = 0),
            separator = RoundedCornerShape(5),
            pricePill = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50
            ),
            eventCard = RoundedCornerShape(15.dp),
            eventCartTop = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50
            ),
            eventCardBottom = RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp),
            heart = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            heroBottom = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 0,
                bottomStartPercent = 50
            ),
            heroButton = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            zero = RoundedCornerShape(0),
        )
    }

    // mirrors small exactly
    override fun medium(): EmbargoShapes {
        // Any entry edited here must also be edited in small and large, or the sizes drift apart.
        return EmbargoShapes(
            noneRadius = RoundedCornerShape(0.dp),
            halfRadius = RoundedCornerShape(50),
            shadow = RoundedCornerShape(4.dp),
            badge = RoundedCornerShape(4.dp),
            tooltip = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            tooltipInfo = RoundedCornerShape(bottomEnd = 30.dp, bottomStart = 30.dp),
            card = RoundedCornerShape(32.dp),
            cardTop = RoundedCornerShape(7),
            cartSearch = RoundedCornerShape(topStartPercent = 60, topEndPercent = 0, bottomEndPercent = 0, bottomStartPercent = 10),
            searchBar = RoundedCornerShape(5),
            textField = RoundedCornerShape(10),
            closeButton = RoundedCornerShape(20),
            nextButton = RoundedCornerShape(40),
            toggleControl = RoundedCornerShape(50),
            logo = RoundedCornerShape(topStartPercent = 0, topEndPercent = 50, bottomEndPercent = 50, bottomStartPercent = 0),
            separator = RoundedCornerShape(5),
            pricePill = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50
            ),
            eventCard = RoundedCornerShape(15.dp),
            eventCartTop = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50
            ),
            eventCardBottom = RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp),
            heart = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            heroBottom = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 0,
                bottomStartPercent = 50
            ),
            heroButton = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            zero = RoundedCornerShape(0),
        )
    }

    // mirrors small exactly
    override fun large(): EmbargoShapes {
        // Keep this in step with small and medium, including the corners that are left to default
        // to zero.
        return EmbargoShapes(
            noneRadius = RoundedCornerShape(0.dp),
            halfRadius = RoundedCornerShape(50),
            shadow = RoundedCornerShape(4.dp),
            badge = RoundedCornerShape(4.dp),
            tooltip = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            tooltipInfo = RoundedCornerShape(bottomEnd = 30.dp, bottomStart = 30.dp),
            card = RoundedCornerShape(32.dp),
            cardTop = RoundedCornerShape(7),
            cartSearch = RoundedCornerShape(topStartPercent = 60, topEndPercent = 0, bottomEndPercent = 0, bottomStartPercent = 10),
            searchBar = RoundedCornerShape(5),
            textField = RoundedCornerShape(10),
            closeButton = RoundedCornerShape(20),
            nextButton = RoundedCornerShape(40),
            toggleControl = RoundedCornerShape(50),
            logo = RoundedCornerShape(topStartPercent = 0, topEndPercent = 50, bottomEndPercent = 50, bottomStartPercent = 0),
            separator = RoundedCornerShape(5),
            pricePill = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50
            ),
            eventCard = RoundedCornerShape(15.dp),
            eventCartTop = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50
            ),
            eventCardBottom = RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp),
            heart = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            heroBottom = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 0,
                bottomStartPercent = 50
            ),
            heroButton = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = 50,
                bottomStartPercent = 0
            ),
            zero = RoundedCornerShape(0),
        )
    }
}
