/*
 * Wraps the trial-expiry use case as a flow of activity effects, so collectors receive
 * TrialExpired only when the use case reports an expired trial.
 */
package com.taltenex.ui_common.shared.viewmodel.activity.response

import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.map
import com.taltenex.core.extension.toFlow
import com.taltenex.domain.use_cases.HasTrialExpiredUseCase
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedEffect
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class HasTrialExpiredResponse @Inject constructor(
    private val hasTrialExpiredUseCase: HasTrialExpiredUseCase,
) {

    suspend operator fun invoke(): Flow<Result<ActivitySharedEffect>> =
        hasTrialExpiredUseCase().toFlow()
            .filter { it.dataOrNull() == true }
            .map { result -> result.map { ActivitySharedEffect.TrialExpired } }
}
