/*
 * Holds only a loading flag, which starts false.
 */
package com.taltenex.venue.ui.success_collect_reward

import com.taltenex.base.pattern.State

data class SuccessCollectRewardViewState(
    val isLoading: Boolean = false
) : State
