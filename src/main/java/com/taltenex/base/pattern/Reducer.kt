/*
 * Base for reducers that fold an Effect into the current State, yielding a ReduceResult.
 */
package com.taltenex.base.pattern

abstract class Reducer<STATE : State, EFFECT : Effect, SIDE_EFFECT : SideEffect> {
	abstract suspend fun reduce(
		state: STATE,
		effect: EFFECT,
	): ReduceResult<STATE, SIDE_EFFECT>
}
