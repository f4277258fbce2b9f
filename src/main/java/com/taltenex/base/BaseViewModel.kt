/*
 * A base MVI view model built on an Orbit container. Each dispatched intent runs on the IO
 * dispatcher: an optional loading reduction happens first, then handleIntent returns a flow of
 * Result values. Failed results are logged, mapped and sent on the event bus, and may be reduced
 * by an ErrorReducer. Successful results are passed to the reducer as effects. Each ReduceResult
 * then posts its side effect, if any, and replaces the state. Subclasses supply the initial state
 * and handleIntent, and may override the hooks.
 */
package com.taltenex.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltenex.base.pattern.Effect
import com.taltenex.base.pattern.ErrorReducer
import com.taltenex.base.pattern.Intent
import com.taltenex.base.pattern.LoadingReducer
import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.base.pattern.SideEffect
import com.taltenex.base.pattern.State
import com.taltenex.core.extension.isFail
import com.taltenex.core.extension.isSuccess
import com.taltenex.core.extension.requireData
import com.taltenex.core.extension.requireError
import com.taltenex.events.error.EmbargoErrorMapper
import com.taltenex.events.error.EventBus
import java.io.UnsupportedEncodingException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax as SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

abstract class BaseViewModel<STATE : State, INTENT : Intent, EFFECT : Effect, SIDE_EFFECT : SideEffect>(val reducer: Reducer<STATE, EFFECT, SIDE_EFFECT>) :
    ViewModel(), ContainerHost<STATE, SIDE_EFFECT> {
    @Inject open lateinit var eventBus: EventBus

    @Inject open lateinit var embargoErrorMapper: EmbargoErrorMapper

    /**
     * initialState() is called while this base constructor runs, so it must not read properties
     * that the subclass initializes.
     */
    override val container: Container<STATE, SIDE_EFFECT> =
        container(
            initialState = initialState(),
            onCreate = { onContainerCreated(state) },
        )

    /**
     * This is a one-off snapshot of the container's current state, not a flow, so it does not
     * update when the state changes later.
     */
    val state
        get() = container.stateFlow.value

    protected abstract fun initialState(): STATE

    @Throws(UnsupportedEncodingException::class, ParseException::class)
    protected abstract suspend fun handleIntent(intent: INTENT): Flow<out Result<EFFECT>>

    open fun onContainerCreated(state: STATE) {}

    /**
     * handleEffects calls this with any error caught while reducing effects; the default does
     * nothing, so those errors are dropped.
     */
    open fun reporter(error: Throwable) {}

    open fun onFailure(failure: Throwable) {
        Timber.d("onFailure: $failure")
        // eventBus and embargoErrorMapper are lateinit, so they must be injected before the first
        // failure arrives.
        viewModelScope.launch { eventBus.send(embargoErrorMapper.mapFailure(failure)) }
    }

    suspend fun reduce(
        syntax: SimpleSyntax<STATE, SIDE_EFFECT>,
        result: ReduceResult<STATE, SIDE_EFFECT>,
    ) {
        // The side effect is posted before the state is replaced, so side-effect collectors see it
        // ahead of the new state.
        result.sideEffect?.let { syntax.postSideEffect(it) }
        syntax.reduce { result.state }
    }

    /**
     * This runs before handleIntent, so the loading state always comes before any result. It does
     * nothing unless the reducer is a LoadingReducer, or when the reducer leaves the state as it is:
     * it runs off the main thread, where effects are reduced meanwhile, and writing the state it
     * read back unchanged would undo them (the menu's items, reduced as an intent was dispatched).
     */
    protected suspend fun onLoading(syntax: SimpleSyntax<STATE, SIDE_EFFECT>, intent: INTENT) {
        (reducer as? LoadingReducer<STATE, SIDE_EFFECT, INTENT>)?.let { reducer ->
            val state = syntax.state
            val result = reducer.onLoading(state, intent)
            // The identity check (!==) treats a reducer that returns the same instance as "no
            // change", even when an equal copy would also count as no change.
            if (result.state !== state || result.sideEffect != null) reduce(syntax, result)
        }
    }

    fun dispatchIntent(intent: INTENT) {
        viewModelScope.launch(Dispatchers.IO) {
            intent {
                onLoading(this, intent)
                try {
                    // Only exceptions thrown while handleIntent builds its flow land here; they
                    // become a single Fail result and take the same failure path.
                    handleIntent(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    flowOf(Result.Fail(e))
                }
                    .onEach { result ->
                        if (result.isFail()) {
                            val failure = result.requireError()
                            // onFailure runs before the ErrorReducer, and Fail results are then
                            // filtered out, so only unwrapped EFFECT values reach handleEffects.
                            onFailure(failure)
                            reduceFailure(this, intent, failure)
                        }
                    }
                    .filter { it.isSuccess() }
                    .map { it.requireData() }
                    .let { handleEffects(it) }
            }
        }
    }

    /**
     * This does nothing unless the reducer is an ErrorReducer. Generic arguments are erased, so
     * the cast checks only the interface.
     */
    protected suspend fun reduceFailure(
        syntax: SimpleSyntax<STATE, SIDE_EFFECT>,
        intent: INTENT,
        failure: Throwable,
    ) {
        (reducer as? ErrorReducer<STATE, SIDE_EFFECT, INTENT>)?.let { reducer ->
            reduce(
                syntax,
                reducer.onError(
                    syntax.state,
                    intent,
                    failure,
                ),
            )
        }
    }

    protected fun SimpleSyntax<STATE, SIDE_EFFECT>.handleEffects(
        effects: Flow<EFFECT>,
    ): Job =
        effects.map { effect ->
            reducer.reduce(state, effect)
        }
            .onEach { result ->
                reduce(this@handleEffects, result)
            }
            .catch { reporter(it) }
            .launchIn(viewModelScope)

    /**
     * This feeds effects straight to the reducer, with no loading step, no handleIntent and no
     * failure mapping.
     */
    fun dispatchEffects(effects: Flow<out EFFECT>) {
        intent {
            handleEffects(effects)
        }
    }
}
