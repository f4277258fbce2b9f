/*
 * Given a venue's tipping setting, returns a flow of tip amounts based on the repository's
 * selected tipping amount. Each (amount, flag) pair is converted according to the setting's kind.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.domain.model.Tipping
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class PreparePaymentUseCaseTipLambda(
	val preparePaymentUseCase: PreparePaymentUseCase,
	val params: PreparePaymentUseCase.PreparePaymentParams
) {
    suspend operator fun invoke(tipping: Tipping): Flow<Double> {
        Timber.d("Got Tipping Value: $tipping")

        val selectedTippingAmount: Flow<Pair<Double, Boolean>> = preparePaymentUseCase.tippingRepository.getSelectedTippingAmount()
        // The repository flow is only wrapped here, and nothing is collected until the caller
        // collects the result.
        return PreparePaymentUseCaseTipMapFlow(selectedTippingAmount, tipping, params)
    }
}
