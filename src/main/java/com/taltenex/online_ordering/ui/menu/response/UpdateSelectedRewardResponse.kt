/*
 * Saves the chosen reward through the use case, then returns the popup effect. The popup effect is
 * reached only after that update call returns.
 */
package com.taltenex.online_ordering.ui.menu.response

import com.taltenex.online_ordering.domain.usecase.UpdateSelectedRewardUseCase
import com.taltenex.online_ordering.ui.menu.MenuEffect
import javax.inject.Inject

class UpdateSelectedRewardResponse @Inject constructor(
    private val updateSelectedRewardUseCase: UpdateSelectedRewardUseCase,
) {
    suspend operator fun invoke(rewardId: Int): MenuEffect {
        updateSelectedRewardUseCase(rewardId)

        return MenuEffect.DisplayRewardSelectedPopup
    }
}
