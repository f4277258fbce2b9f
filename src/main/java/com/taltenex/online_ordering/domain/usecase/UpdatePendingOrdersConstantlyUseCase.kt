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
     * Set before collecting begins and cleared when it ends, so only one caller collects at a time.
     */
    var isRunning = false

    override suspend fun run(params: Unit): Result<Unit> {
        val shouldStart = synchronized(this) { if (isRunning) false else { isRunning = true; true } }
        if(shouldStart){
            // distinctUntilChanged keeps repeated equal values from re-entering the block, and a
            // new value cancels the loop below, so it stops once no recent order is pending.
            try { checkHasRecentPendingOrderUseCase().distinctUntilChanged().collectLatest { hasRecentPendingOrder ->

                // Restart the orders worker every 20 seconds while there is a recent pending order
                while (hasRecentPendingOrder){

                    onlineOrderingRepository.startUpdateOrdersWorker()
                    // 20 seconds is 20,000 ms between worker starts.
                    delay(TimeUnit.SECONDS.toMillis(20))
                }
            } } finally {
                synchronized(this) { isRunning = false }
            }
        }

        // Reached only after collection ends, or at once when isRunning was already set.
        return Result.Success(Unit)
    }
}
