/*
 * Exercises BaseViewModel's intent pipeline with a small counter. CounterViewModel turns each
 * intent into a flow of Result (or throws), and CounterReducer records every hook it runs in
 * calls, so a test can check the order: loading then reduce, or loading then error. Tests dispatch
 * an intent, then wait on stateFlow through awaitState. Failures are checked twice: in the state,
 * and as the LocalError event that EmbargoErrorMapper sends to the EventBus.
 */
package com.taltenex.base

import com.taltenex.base.pattern.Effect
import com.taltenex.base.pattern.ErrorReducer
import com.taltenex.base.pattern.Intent
import com.taltenex.base.pattern.LoadingReducer
import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.base.pattern.SideEffect
import com.taltenex.base.pattern.State
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.NoInternet
import com.taltenex.events.R
import com.taltenex.events.error.EmbargoErrorMapper
import com.taltenex.events.error.Error
import com.taltenex.events.error.EventBus
import com.taltenex.events.error.mapper.AndroidErrorCodeMapper
import com.taltenex.events.error.mapper.EmbargoSystemErrorCodeMapper
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class BaseViewModelTest {

    /**
     * count changes only in reduce; loading and error are what the loading and error hooks set.
     */
    data class CounterState(val count: Int = 0, val loading: Boolean = false, val error: Throwable? = null) : State
    sealed interface CounterIntent : Intent {
        data class Add(val amount: Int) : CounterIntent
        data class Fails(val failure: Throwable) : CounterIntent
        /**
         * Throws is the one intent that fails inside handleIntent itself, before any flow is
         * returned.
         */
        data object Throws : CounterIntent
    }
    data class Added(val amount: Int) : Effect
    data class Announce(val count: Int) : SideEffect

    /**
     * The reducer also implements LoadingReducer and ErrorReducer, so the view model can run
     * onLoading before an intent's result and onError on a failure.
     */
    class CounterReducer : Reducer<CounterState, Added, Announce>(),
        LoadingReducer<CounterState, Announce, CounterIntent>,
        ErrorReducer<CounterState, Announce, CounterIntent> {
        /**
         * Synchronized because the hooks may run on a thread other than the test thread that reads
         * the list.
         */
        val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())

        override suspend fun reduce(state: CounterState, effect: Added): ReduceResult<CounterState, Announce> {
            calls += "reduce"
            // Clears loading as it adds: count 0 with Added(3) gives count 3 and the side effect
            // Announce(3).
            val next = state.copy(count = state.count + effect.amount, loading = false)
            return ReduceResult(next, Announce(next.count))
        }

        override suspend fun onLoading(state: CounterState, intent: CounterIntent): ReduceResult<CounterState, Announce> {
            calls += "loading"
            return ReduceResult(state.copy(loading = true))
        }

        override suspend fun onError(state: CounterState, intent: CounterIntent, failure: Throwable): ReduceResult<CounterState, Announce> {
            calls += "error"
            // count is left as it was, which is why the failure test still expects 0.
            return ReduceResult(state.copy(loading = false, error = failure))
        }
    }

    class CounterViewModel(reducer: CounterReducer) : BaseViewModel<CounterState, CounterIntent, Added, Announce>(reducer) {
        override fun initialState() = CounterState()

        override suspend fun handleIntent(intent: CounterIntent): Flow<Result<Added>> = when (intent) {
            is CounterIntent.Add -> flowOf(Result.Success(Added(intent.amount)))
            is CounterIntent.Fails -> flowOf(Result.Fail(intent.failure))
            CounterIntent.Throws -> throw IllegalStateException("before the flow")
        }
    }

    /**
     * JUnit 4 builds a new test instance for each test, so calls starts empty every time.
     */
    private val reducer = CounterReducer()
    private val eventBus = EventBus()
    private lateinit var viewModel: CounterViewModel

    @Before
    fun setUp() {
        // Main is replaced before the view model is built and reset in tearDown.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The event bus and error mapper are assigned as properties, so they must be set before
        // any intent is dispatched.
        viewModel = CounterViewModel(reducer).also {
            it.eventBus = eventBus
            it.embargoErrorMapper = EmbargoErrorMapper(EmbargoSystemErrorCodeMapper(), AndroidErrorCodeMapper())
        }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Returns the first state that matches; if none does within 5 seconds, withTimeout throws
     * instead of letting the test hang.
     */
    private fun awaitState(predicate: (CounterState) -> Boolean): CounterState = runBlocking {
        withTimeout(5_000) { viewModel.container.stateFlow.first(predicate) }
    }

    @Test
    fun `a successful intent is reduced after its loading state and posts the side effect`() = runBlocking {
        // The side-effect collector is set up before dispatching, with its own 5-second limit.
        val sideEffect = async { withTimeout(5_000) { viewModel.container.sideEffectFlow.first() } }
        viewModel.dispatchIntent(CounterIntent.Add(3))

        val state = awaitState { it.count == 3 }
        assertEquals(false, state.loading)
        assertEquals(listOf("loading", "reduce"), reducer.calls.toList())
        assertEquals(Announce(3), sideEffect.await())
    }

    @Test
    fun `a failed result goes through the error mapper to the event bus and the error reducer`() {
        val failure = Failure.RemoteApiError(NoInternet)
        viewModel.dispatchIntent(CounterIntent.Fails(failure))

        val state = awaitState { it.error != null }
        assertEquals(failure, state.error)
        assertEquals(0, state.count)
        assertEquals(listOf("loading", "error"), reducer.calls.toList())
        // The bus is subscribed only after the state shows the error, so the test expects an event
        // posted before subscription to be delivered.
        val event = runBlocking { withTimeout(5_000) { eventBus.subscribe().first() } }
        assertEquals(Error.LocalError(title = R.string.default_title, description = R.string.network_error_description), event)
    }

    @Test
    fun `an exception thrown by handleIntent becomes a failure`() {
        viewModel.dispatchIntent(CounterIntent.Throws)

        val state = awaitState { it.error != null }
        // Compares classes, since the thrown instance is created inside handleIntent.
        assertEquals(IllegalStateException::class, state.error!!::class)
        val event = runBlocking { withTimeout(5_000) { eventBus.subscribe().first() } }
        // An exception that is not a Failure maps to the default error description, not the
        // network one.
        assertEquals(Error.LocalError(title = R.string.default_title, description = R.string.default_embargo_error_description), event)
    }

    @Test
    fun `dispatched effects skip the loading and error reducers`() {
        // Effects dispatched directly skip handleIntent and the loading and error hooks: 2 then 5
        // gives count 7, with two reduce entries.
        viewModel.dispatchEffects(flowOf(Added(2), Added(5)))

        awaitState { it.count == 7 }
        assertEquals(listOf("reduce", "reduce"), reducer.calls.toList())
    }
}
