package com.taltenex.ui_theme.values

import com.taltenex.ui_theme.styles.EmbargoColors

/**
 * Light palette, so isDark is false. Every entry is read from Colors, so changing a value there
 * changes this palette too. englishIndicator is given SystemLinkBlue, so it always matches
 * systemLinkBlue here.
 */
internal val embargoLightColors: EmbargoColors = EmbargoColors(
    embargoRed = Colors.EmbargoRed,
    systemBlack = Colors.SystemBlack,
    systemWhite = Colors.SystemWhite,
    systemOffWhite = Colors.SystemOffWhite,
    systemGrey = Colors.SystemGrey,
    systemLightGrey = Colors.SystemLightGrey,
    systemDarkGrey = Colors.SystemDarkGrey,
    systemExtraLightGrey = Colors.SystemExtraLightGrey,
    systemBlueGrey = Colors.SystemBlueGrey,
    systemNavyBlue = Colors.SystemNavyBlue,
    systemLinkBlue = Colors.SystemLinkBlue,
    systemPink = Colors.SystemPink,
    colorGradiantOne = Colors.ColorGradiantOne,
    colorGradiantTwo = Colors.ColorGradiantTwo,
    venuePreviewBackground = Colors.VenuePreviewBackground,
    loyaltyDefault = Colors.LoyaltyDefault,
    isDark = false,
    notificationWarning = Colors.notificationWarning,
    polishIndicator = Colors.polishIndicator,
    englishIndicator = Colors.SystemLinkBlue,
    deutschIndicator = Colors.darkGreen,
    newLabelBorder = Colors.newLabelBorder,
    specialOfferGradientOne = Colors.specialOfferGradientOne,
    specialOfferGradientTwo = Colors.specialOfferGradientTwo,
    specialOfferGradientThree = Colors.specialOfferGradientThree,
    unReadMessageBackground = Colors.unReadMessageBackground,
    embargoGreen = Colors.green,
    overlayColor = Colors.overlayColor,
    overlayInnerColor = Colors.overlayInnerColor
)
