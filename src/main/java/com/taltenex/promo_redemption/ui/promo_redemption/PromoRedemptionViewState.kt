/*
 * Immutable state of the promo redemption screen, whose derived getters decide submit
 * availability, descriptor visibility and which string resources to show. Offer selection counts
 * as active only when promotions is non-empty. PROMO and OFFER share the same texts, while REFER
 * uses the gift card texts.
 */
package com.taltenex.promo_redemption.ui.promo_redemption

import com.taltenex.base.pattern.State
import com.taltenex.promo_code.R
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.ui_common.component.molecule.OfferCardModel

data class PromoRedemptionViewState(
    val viewType: PromoPageType = PromoPageType.PROMO,
    val code: String = "",
    val promotions: List<OfferCardModel.PromotionalReward> = emptyList(),
    val selectedPromotionIndex: Int = -1,
    val isLoading: Boolean = false,
) : State {
    fun isSelectOffersView(): Boolean = promotions.isNotEmpty()

    /**
     * With no offers, a code of five or more characters enables submit ("ABCDE" yes, "ABCD" no);
     * with offers listed, one must be selected, so index -1 disables it.
     */
    val submitButtonEnabled: Boolean
        get() = (promotions.isEmpty() && code.length > 4) || (promotions.isNotEmpty() && selectedPromotionIndex != -1)

    /**
     * False only when offers are listed and the page type is REFER; every other combination shows
     * the descriptor.
     */
    val displayPageDescriptor: Boolean
        get() = !isSelectOffersView() || viewType != PromoPageType.REFER

    val title: Int
        get() = when (viewType) {
            PromoPageType.PROMO, PromoPageType.OFFER -> R.string.promo_code_title_text
            PromoPageType.REFER -> R.string.add_gift_card_title_text
        }

    val subtitle: Int
        get() = when (viewType) {
            PromoPageType.PROMO, PromoPageType.OFFER -> R.string.promo_code_page_subtitle_text
            PromoPageType.REFER -> R.string.add_gift_card_subtitle_text
        }

    val descriptor: Int
        get() = when (viewType) {
            PromoPageType.PROMO, PromoPageType.OFFER -> R.string.promo_code_page_descriptor_text
            PromoPageType.REFER -> R.string.add_gift_card_descriptor_text
        }
}
