/*
 * Pairs a reducer's next state with an optional side effect, where null means none.
 */
package com.taltenex.base.pattern

class ReduceResult<STATE : State, SIDE_EFFECT : SideEffect>(
	val state: STATE,
	val sideEffect: SIDE_EFFECT? = null,
)
