/*
 * A JUnit rule that points Dispatchers.Main at the given test dispatcher for each test, then
 * restores Main and cancels the dispatcher.
 */
package com.taltenex.android_test_shared

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.TestWatcher
import org.junit.runner.Description

class CoroutineRule(private val testDispatcher: TestDispatcher = UnconfinedTestDispatcher()) : TestWatcher() {

    override fun starting(description: Description) {
        super.starting(description)
        Dispatchers.setMain(testDispatcher)
    }

    override fun finished(description: Description) {
        super.finished(description)
        // TestWatcher calls finished after passing and failing tests alike, so Main is reset
        // before the next test starts.
        Dispatchers.resetMain()
        testDispatcher.cancel()
    }
}
