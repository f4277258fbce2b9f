/*
 * Defines the kinds of page the venue tutorial popup can show: two venue pages built from text and
 * image strings, and an indexed page whose button labels follow its index.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial

import com.taltenex.online_ordering_message_popups.R

sealed class TutorialPageViewState {

    data class VenueTutorial(
        val venueName: String = "",
        val venueImage: String = "",
        val logo: String = "",
        val lineOne: String = "",
        val lineTwo: String = "",
        val lineThree: String = "",
        val lineFour: String = "",
        val lineFive: String = "",
    ) : TutorialPageViewState()

    /**
     * Adds a price and a stamp count to the venue page data, and every field defaults to empty or
     * zero.
     */
    data class VenueTutorialWithImage(
        val venueName: String = "",
        val image: String = "",
        val price: String = "",
        val numberOfStamps: Int = 0,
        val lineOne: String = "",
        val lineTwo: String = "",
        val lineThree: String = "",
        val lineFour: String = "",
        val lineFive: String = "",
    ) : TutorialPageViewState()

    /**
     * Unlike the venue pages, this page has no defaults, so every field must be passed.
     */
    data class TutorialPage(
        val index: Int,
        val description: Int,
        val image: Int
    ) : TutorialPageViewState() {
        // The third page (index 2) is the last one and switches to order/close actions
        val primaryButtonText: Int
            get() = if (index == 2) R.string.order_button_text else R.string.next_button_text

        /**
         * Index 2 gives the close label and any other index gives skip, so index 0 shows skip.
         */
        val secondaryButtonText: Int
            get() = if (index == 2) R.string.close_button_text else R.string.skip_button_text
    }

}
