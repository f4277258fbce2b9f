/*
 * Computes an order's invoice figures. It sums the item prices into a subtotal, and everything
 * else is built from that subtotal. The injected StampCalculator derives the total price, the
 * earned stamp count and the amount still needed for the next stamp. The stamp count is capped at
 * maxStamps unless maxStamps is zero.
 */
package com.taltenex.online_ordering.domain.usecase

import javax.inject.Inject

class InvoiceCalculator @Inject constructor(
    private val stampCalculator: StampCalculator,
) {
    data class Result(
        var subTotalPrice: Double = 0.0,
        var totalPrice: Double = 0.0,
        val remainingAmountToNextStamp: Double,
        val earnedStampsCount: Int
    )

    private fun calculateSumPrice(prices: List<Double>): Double {
        return prices.sum()
    }

    fun calculate(
        servicePrice: Double,
        deliveryPrice: Double,
        discountPrice: Double,
        stampFormula: Double,
        stampFormulaValue: Double,
        maxStamps: Int,
        prices: List<Double>
    ): Result {
        // An empty price list gives a subtotal of 0.0.
        val subTotalPrice = calculateSumPrice(prices)

        val totalPrice = stampCalculator.calculateTotalPrice(
            subTotalPrice = subTotalPrice,
            servicePrice = servicePrice,
            deliveryPrice = deliveryPrice,
            discountPrice = discountPrice
        )
        // stampFormulaValue is truncated by toInt, so 2.9 is passed as 2.
        var earnedStampsCount = stampCalculator.calculateEarnedStampsCount(
            subTotalPrice = subTotalPrice,
            stampFormula = stampFormula,
            stampFormulaValue = stampFormulaValue.toInt()
        )
        //if the earnedStamps are greater than max stamps and max stamps is not 0, the earnedStampsCount will be maxStamps
        if (earnedStampsCount > maxStamps && maxStamps != 0) {
            earnedStampsCount = maxStamps
        }
        // Uses the subtotal rather than the total, so service, delivery and discount prices do not
        // change the remaining amount.
        val remainingAmountToNextStamp = stampCalculator.calculateRemainingAmountToNextStamp(
            subTotalPrice = subTotalPrice,
            stampFormula = stampFormula
        )
        return Result(
            subTotalPrice = subTotalPrice,
            totalPrice = totalPrice,
            remainingAmountToNextStamp = remainingAmountToNextStamp,
            earnedStampsCount = earnedStampsCount
        )

    }
}
