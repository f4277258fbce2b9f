/*
 * Stateless arithmetic for stamp rewards and order totals, so its three functions can be called in
 * any order.
 */
package com.taltenex.online_ordering.domain.usecase

import javax.inject.Inject

class StampCalculator @Inject constructor() {

    fun calculateRemainingAmountToNextStamp(subTotalPrice: Double, stampFormula: Double): Double {
        // Example: 23.0 % 10.0 gives 3.0, so 7.0 is left to the next stamp. An exact multiple such
        // as 20.0 gives 0.0 and returns the full 10.0. A zero formula yields NaN, which returns
        // 0.0.
        val mod = subTotalPrice % stampFormula
        return if (mod.isNaN()) {
            0.0
        } else {
            stampFormula - mod
        }
    }

    fun calculateEarnedStampsCount(subTotalPrice: Double, stampFormula: Double, stampFormulaValue: Int): Int {
        // toInt truncates, so 23.0 / 10.0 = 2.3 becomes 2, and 2 times a value of 3 earns 6
        // stamps.
        return (subTotalPrice / stampFormula).toInt() * stampFormulaValue
    }

    fun calculateTotalPrice(
        subTotalPrice: Double,
        servicePrice: Double,
        deliveryPrice: Double,
        discountPrice: Double
    ): Double {
        return subTotalPrice + servicePrice + deliveryPrice - discountPrice
    }
}
