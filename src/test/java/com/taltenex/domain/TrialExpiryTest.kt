/*
 * Checks User.isTrialTimeExpired for guests and members, then HasTrialExpiredUseCase, which
 * combines the user with the stored token. hasTrialExpired mocks both repositories and runs the
 * use case on Dispatchers.Unconfined inside runBlocking, so it completes on the test thread.
 */
package com.taltenex.domain

import com.taltenex.base.Result
import com.taltenex.core.extension.requireData
import com.taltenex.domain.enum_.AccountType
import com.taltenex.domain.model.User
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.HasTrialExpiredUseCase
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TrialExpiryTest {

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private val hour = 3_600_000L
    /**
     * Only the id and sign-in time are set, so email, birthday and password keep their defaults,
     * which makes the user a guest.
     */
    private fun guest(hoursAgo: Long) = User(id = 1, signInTime = System.currentTimeMillis() - hoursAgo * hour)

    @Test
    fun `a guest's trial lasts 24 whole hours and members have none`() {
        assertFalse(guest(hoursAgo = 0).isTrialTimeExpired)
        assertFalse(guest(hoursAgo = 23).isTrialTimeExpired)
        // Exactly 24 hours counts as expired, 23 does not; a sign-in time of 0 is long expired.
        assertTrue(guest(hoursAgo = 24).isTrialTimeExpired)
        assertTrue(User(signInTime = 0).isTrialTimeExpired)
        val member = User(email = "a@b.c", birthday = "01/01/1990", password = "secret1", signInTime = 0)
        assertFalse(member.isTrialTimeExpired)
        // a Google or Facebook user needs no password, but without a birthday counts as a guest
        assertFalse(member.copy(password = "", signInType = AccountType.GMAIL).isTrialTimeExpired)
        assertTrue(member.copy(birthday = "", signInType = AccountType.GMAIL).isTrialTimeExpired)
    }

    private fun hasTrialExpired(user: Result<User>, token: Result<String?>): Result<Boolean> {
        val users = mockk<UserRepository> { coEvery { getUser() } returns user }
        val local = mockk<LocalRepository> { coEvery { getUserToken() } returns token }
        // The use case is invoked as a function after being built with the dispatcher and both
        // mocked repositories.
        return runBlocking { HasTrialExpiredUseCase(Dispatchers.Unconfined, users, local)() }
    }

    @Test
    fun `the check reports an expired trial only while a token is stored`() {
        // An expired guest is reported only with a non-empty token. An empty token or a failed
        // token read gives false, and a failed user read is returned unchanged.
        assertTrue(hasTrialExpired(Result.Success(guest(30)), Result.Success("token")).requireData())
        assertFalse(hasTrialExpired(Result.Success(guest(30)), Result.Success("")).requireData())
        assertFalse(hasTrialExpired(Result.Success(guest(30)), Result.Fail(IllegalStateException())).requireData())
        assertFalse(hasTrialExpired(Result.Success(guest(2)), Result.Success("token")).requireData())
        val failure = IllegalStateException("no user")
        assertEquals(Result.Fail(failure), hasTrialExpired(Result.Fail(failure), Result.Success("token")))
    }
}
