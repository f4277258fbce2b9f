/*
 * Holds the fixed Compose colors that the light palette reads, in one internal object so only this
 * module can see them. Each value is an ARGB Color built from a hex literal.
 */
package com.taltenex.ui_theme.values

import androidx.compose.ui.graphics.Color

internal object Colors {

    /**
     * Plain Float constant, not a Color; as a const it is inlined wherever it is read.
     */
    const val AlphaNearOpaque = 0.95f

    val EmbargoRed = Color(0xFFF5515F)
    val SystemBlack = Color(0xff000000)
    val SystemWhite = Color(0xffffffff)
    val SystemOffWhite = Color(0xFFF2F4F9)
    val SystemGrey = Color(0xFF999CA4)
    val SystemLightGrey = Color(0xFFC9CBD0)
    val SystemDarkGrey = Color(0xFF5A5D67)
    val SystemExtraLightGrey = Color(0xFFE6E8ED)
    val SystemBlueGrey = Color(0xFFD9DEEA)
    val SystemNavyBlue = Color(0xFF0E243E)
    val SystemLinkBlue = Color(0xFF217AFF)
    val SystemPink = Color(0xFFFF8D9B)
    val ColorGradiantOne = Color(0xFFFF4057)
    val ColorGradiantTwo = Color(0xFFFF679E)
    val VenuePreviewBackground = Color(0xFFE6EAF0)
    val LoyaltyDefault = Color(0xFF403C3C)
    val notificationWarning = Color(0xFF3662FF)
    val polishIndicator = Color(0xFFA852FF)
    /**
     * Distinct from green below: the light palette uses this one for deutschIndicator and green
     * for embargoGreen, so merging them would change one of those colors.
     */
    val darkGreen = Color(0xFF1CA329)
    val newLabelBorder = Color(0xFFFFDDDF)
    val specialOfferGradientOne = Color(0xFFFFAA47)
    val specialOfferGradientTwo = Color(0xFFFF6480)
    val specialOfferGradientThree = Color(0xFFFF445A)
    val unReadMessageBackground = Color(0xFFFFF1F1)
    val green = Color(0xFF249C28)

    /**
     * Unlike the entries above, whose top byte is FF and so fully opaque, these two carry a
     * partial alpha in the top byte, so whatever lies beneath them shows through.
     */
    val overlayColor = Color(0x66939393)
    val overlayInnerColor = Color(0xCCFFFFFF)

}
