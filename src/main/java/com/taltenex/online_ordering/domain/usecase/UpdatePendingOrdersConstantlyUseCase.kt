package com.taltenex.online_ordering.domain.usecase

import kotlinx.coroutines.flow.collectLatest
import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Being a singleton, the isRunning flag is shared by every caller.
 */
@Singleton
class UpdatePendingOrdersConstantlyUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val checkHasRecentPendingOrderUseCase: HasRecentPendingOrderUseCase
): NonParamUseCase<Result<Unit>>(ioDispatcher) {

    /**
     * Set only after the first worker start, so calls made before that still begin collecting.
     */
    var isRunning = false

    override suspend fun run(params: Unit): Result<Unit> {
        if(!isRunning){
            // distinctUntilChanged keeps repeated equal values from re-entering the block, and a
            // new value cancels the loop below, so it stops once no recent order is pending.
            checkHasRecentPendingOrderUseCase().distinctUntilChanged().collectLatest { hasRecentPendingOrder ->

                // Restart the orders worker every 20 seconds while there is a recent pending order
                while (hasRecentPendingOrder){

                    onlineOrderingRepository.startUpdateOrdersWorker()
                    isRunning = true
                    // 20 seconds is 20,000 ms between worker starts.
                    delay(TimeUnit.SECONDS.toMillis(20))
                }
            }
        }

        // Reached only after collection ends, or at once when isRunning was already set.
        return Result.Success(Unit)
    }
}
