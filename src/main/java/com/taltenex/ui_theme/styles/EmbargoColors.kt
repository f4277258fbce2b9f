/*
 * Holds a set of theme colours plus a dark-mode flag, each value in its own Compose snapshot
 * state, so composables that read a colour recompose when it changes. Values are seeded by the
 * constructor and afterwards change only through update, which overwrites every field from another
 * instance while keeping this object's identity. copy makes an independent instance with fresh
 * state holders. A new field must be added to the constructor, the property list, update and copy,
 * or it will silently keep its old value after an update or copy.
 */
package com.taltenex.ui_theme.styles

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The constructor parameters only seed the state-backed properties below and are not stored as
 * fields, so every later read goes through the state objects.
 */
class EmbargoColors(
    embargoRed: Color,
    systemBlack: Color,
    systemWhite: Color,
    systemOffWhite: Color,
    systemGrey: Color,
    systemLightGrey: Color,
    systemDarkGrey: Color,
    systemExtraLightGrey: Color,
    systemBlueGrey: Color,
    systemNavyBlue: Color,
    systemLinkBlue: Color,
    systemPink: Color,
    colorGradiantOne: Color,
    colorGradiantTwo: Color,
    venuePreviewBackground: Color,
    loyaltyDefault: Color,
    isDark: Boolean,
    notificationWarning: Color,
    polishIndicator: Color,
    englishIndicator: Color,
    deutschIndicator: Color,
    newLabelBorder: Color,
    specialOfferGradientOne: Color,
    specialOfferGradientTwo: Color,
    specialOfferGradientThree: Color,
    unReadMessageBackground: Color,
    embargoGreen: Color,
    overlayColor: Color,
    overlayInnerColor: Color,
) {

    /**
     * Because each property delegates to mutableStateOf, a read inside composition depends on that
     * single value, so a change to embargoRed recomposes only code that read embargoRed.
     */
    var embargoRed: Color by mutableStateOf(embargoRed)
        /**
         * The private setter keeps writes inside this class, so update is the only way to change a
         * value after construction.
         */
        private set
    var systemBlack: Color by mutableStateOf(systemBlack)
        private set
    var systemWhite: Color by mutableStateOf(systemWhite)
        private set
    var systemOffWhite: Color by mutableStateOf(systemOffWhite)
        private set
    var systemGrey: Color by mutableStateOf(systemGrey)
        private set
    var systemLightGrey: Color by mutableStateOf(systemLightGrey)
        private set
    var systemDarkGrey: Color by mutableStateOf(systemDarkGrey)
        private set
    var systemExtraLightGrey: Color by mutableStateOf(systemExtraLightGrey)
        private set
    var systemBlueGrey: Color by mutableStateOf(systemBlueGrey)
        private set
    var systemNavyBlue: Color by mutableStateOf(systemNavyBlue)
        private set
    var systemLinkBlue: Color by mutableStateOf(systemLinkBlue)
        private set
    var systemPink: Color by mutableStateOf(systemPink)
        private set
    var colorGradiantOne: Color by mutableStateOf(colorGradiantOne)
        private set
    var colorGradiantTwo: Color by mutableStateOf(colorGradiantTwo)
        private set
    var venuePreviewBackground: Color by mutableStateOf(venuePreviewBackground)
        private set
    var loyaltyDefault: Color by mutableStateOf(loyaltyDefault)
        private set
    /**
     * isDark is a plain Boolean state kept with the colours, so update swaps it together with
     * them.
     */
    var isDark: Boolean by mutableStateOf(isDark)
        private set
    var notificationWarning: Color by mutableStateOf(notificationWarning)
        private set
    var polishIndicator: Color by mutableStateOf(polishIndicator)
        private set
    var englishIndicator: Color by mutableStateOf(englishIndicator)
        private set
    var deutschIndicator: Color by mutableStateOf(deutschIndicator)
        private set
    var newLabelBorder: Color by mutableStateOf(newLabelBorder)
        private set
    var specialOfferGradientOne: Color by mutableStateOf(specialOfferGradientOne)
        private set
    var specialOfferGradientTwo: Color by mutableStateOf(specialOfferGradientTwo)
        private set
    var specialOfferGradientThree: Color by mutableStateOf(specialOfferGradientThree)
        private set
    var unReadMessageBackground: Color by mutableStateOf(unReadMessageBackground)
        private set
    var overlayColor: Color by mutableStateOf(overlayColor)
        private set
    var overlayInnerColor: Color by mutableStateOf(overlayInnerColor)
        private set
    var embargoGreen: Color by mutableStateOf(embargoGreen)
        private set

    /**
     * Writes other's values into this instance's existing state holders instead of replacing the
     * object, so anything already holding this instance sees the new palette. Under the default
     * structural equality of mutableStateOf, assigning an equal value records no change. For
     * example, if other differs only in embargoGreen, only readers of embargoGreen are
     * invalidated.
     */
    fun update(other: EmbargoColors) {
        embargoRed = other.embargoRed
        systemBlack = other.systemBlack
        systemWhite = other.systemWhite
        systemOffWhite = other.systemOffWhite
        systemGrey = other.systemGrey
        systemLightGrey = other.systemLightGrey
        systemDarkGrey = other.systemDarkGrey
        systemExtraLightGrey = other.systemExtraLightGrey
        systemBlueGrey = other.systemBlueGrey
        systemNavyBlue = other.systemNavyBlue
        systemLinkBlue = other.systemLinkBlue
        systemPink = other.systemPink
        colorGradiantOne = other.colorGradiantOne
        colorGradiantTwo = other.colorGradiantTwo
        venuePreviewBackground = other.venuePreviewBackground
        loyaltyDefault = other.loyaltyDefault
        isDark = other.isDark
        notificationWarning = other.notificationWarning
        polishIndicator = other.polishIndicator
        englishIndicator = other.englishIndicator
        deutschIndicator = other.deutschIndicator
        newLabelBorder = other.newLabelBorder
        specialOfferGradientOne = other.specialOfferGradientOne
        specialOfferGradientTwo = other.specialOfferGradientTwo
        specialOfferGradientThree = other.specialOfferGradientThree
        unReadMessageBackground = other.unReadMessageBackground
        overlayColor = other.overlayColor
        overlayInnerColor = other.overlayInnerColor
        // Any property left out of this list would keep its previous value after an update.
        embargoGreen = other.embargoGreen
    }

    /**
     * Builds a new instance whose state holders are separate from this one, so a later update on
     * either object leaves the other unchanged. Color is an immutable value, so sharing the values
     * themselves is harmless.
     */
    fun copy(): EmbargoColors {
        // Arguments are passed by name, so their order here can differ from the constructor's
        // without mixing up fields such as overlayColor and embargoGreen.
        return EmbargoColors(
            embargoRed = this.embargoRed,
            systemBlack = this.systemBlack,
            systemWhite = this.systemWhite,
            systemOffWhite = this.systemOffWhite,
            systemGrey = this.systemGrey,
            systemLightGrey = this.systemLightGrey,
            systemDarkGrey = this.systemDarkGrey,
            systemExtraLightGrey = this.systemExtraLightGrey,
            systemBlueGrey = this.systemBlueGrey,
            systemNavyBlue = this.systemNavyBlue,
            systemLinkBlue = this.systemLinkBlue,
            systemPink = this.systemPink,
            colorGradiantOne = this.colorGradiantOne,
            colorGradiantTwo = this.colorGradiantTwo,
            venuePreviewBackground = this.venuePreviewBackground,
            loyaltyDefault = this.loyaltyDefault,
            isDark = this.isDark,
            notificationWarning = this.notificationWarning,
            polishIndicator = this.polishIndicator,
            englishIndicator = this.englishIndicator,
            deutschIndicator = this.deutschIndicator,
            newLabelBorder = this.newLabelBorder,
            specialOfferGradientOne = this.specialOfferGradientOne,
            specialOfferGradientTwo = this.specialOfferGradientTwo,
            specialOfferGradientThree = this.specialOfferGradientThree,
            unReadMessageBackground = this.unReadMessageBackground,
            embargoGreen = this.embargoGreen,
            overlayColor = this.overlayColor,
            overlayInnerColor = this.overlayInnerColor,
        )
    }
}
