/*
 * Refreshes a venue's online-ordering menu data as a background WorkManager job, then validates
 * basket items. It reads a venue id from its input data and runs the menu update to completion. It
 * then runs the category, item and modifier updates concurrently on the IO dispatcher. If any of
 * those four updates reports a failure, the job fails; otherwise basket validation runs and the
 * job succeeds.
 */
package com.taltenex.tasks.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isFail
import com.taltenex.tasks.domain.UpdateMenuItemsUseCase
import com.taltenex.tasks.domain.UpdateMenusCategoriesUseCase
import com.taltenex.tasks.domain.UpdateVenueMenuItemsModifiersUseCase
import com.taltenex.tasks.domain.UpdateVenueMenusUseCase
import com.taltenex.tasks.domain.ValidateBasketItemsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@HiltWorker
class UpdateOnlineOrderingMenusWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val params: WorkerParameters,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val updateVenueMenusUseCase: UpdateVenueMenusUseCase,
    private val updateMenuItemsUseCase: UpdateMenuItemsUseCase,
    private val updateMenusCategoriesUseCase: UpdateMenusCategoriesUseCase,
    private val updateVenueMenuItemsModifiersUseCase: UpdateVenueMenuItemsModifiersUseCase,
    private val validateBasketItemsUseCase: ValidateBasketItemsUseCase,
) : CoroutineWorker(context, params) {

    override suspend fun doWork() = withContext(ioDispatcher) {
        // A missing key yields 0, which is still passed to every use case.
        val venueId = inputData.getInt(VENUE_ID, 0)

        // Menus are updated first; categories, items and modifiers follow in parallel.
        val updateMenusDeferred = async { updateVenueMenusUseCase(venueId) }
        // Waiting here makes the three later updates start only after the menu update has
        // finished.
        updateMenusDeferred.await()
        // The finished menu deferred is included so its result is checked along with the other
        // three; the first failing result ends the work.
        awaitAll(
            updateMenusDeferred,
            async { updateMenusCategoriesUseCase(venueId) },
            async { updateMenuItemsUseCase(venueId) },
            async { updateVenueMenuItemsModifiersUseCase(venueId) }
        ).find { it.isFail }?.let { return@withContext Result.failure() }

        // Reached only when all four updates succeeded.
        val validateBasketItemsDeferred = async { validateBasketItemsUseCase(venueId) }
        validateBasketItemsDeferred.await()

        Result.success()
    }

    companion object {
        const val TAG = "UpdateOnlineOrderingMenusWorker"
        /**
         * Input-data key under which the caller supplies the venue id.
         */
        const val VENUE_ID = "venueId"
    }
}
