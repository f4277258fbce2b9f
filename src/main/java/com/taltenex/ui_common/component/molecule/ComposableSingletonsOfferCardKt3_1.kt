package com.taltenex.ui_common.component.molecule

// No-op click handler for a previewed offer card.
internal object ComposableSingletonsOfferCardKt3 : Function1<OfferCardModel, Unit> {
    /**
     * Ignores the given model, so a click changes nothing.
     */
    override fun invoke(it: OfferCardModel) {
    }
}
