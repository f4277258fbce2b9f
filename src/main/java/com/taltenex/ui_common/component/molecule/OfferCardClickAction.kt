/*
 * Binds one model to a callback so a no-argument click handler passes that model on.
 */
package com.taltenex.ui_common.component.molecule

internal class OfferCardClickAction(
    private val onClick: (OfferCardModel) -> Unit,
    private val model: OfferCardModel,
) : () -> Unit {
    override fun invoke(): Unit = onClick(model)
}
