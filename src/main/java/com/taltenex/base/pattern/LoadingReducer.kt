/*
 * Gives the state and optional side effect for an intent that is loading.
 */
package com.taltenex.base.pattern

interface LoadingReducer<STATE : State, SIDE_EFFECT : SideEffect, INTENT : Intent> {

	suspend fun onLoading(
		state: STATE,
		intent: INTENT,
	): ReduceResult<STATE, SIDE_EFFECT>
}
