/*
 * Turns a failure on an intent into new state plus an optional side effect.
 */
package com.taltenex.base.pattern

interface ErrorReducer<STATE : State, SIDE_EFFECT : SideEffect, INTENT : Intent> {

	suspend fun onError(
		state: STATE,
		intent: INTENT,
		failure: Throwable,
	): ReduceResult<STATE, SIDE_EFFECT>
}
