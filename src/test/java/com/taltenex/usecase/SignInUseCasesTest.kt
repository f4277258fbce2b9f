/*
 * Checks three sign-in use cases against MockK doubles. One double is a UserRepository whose
 * signIn and signUp succeed with a fixed user; the other is a LocalRepository built per case,
 * which returns a chosen stored-token result. Each use case is built with Dispatchers.Unconfined
 * and invoked as a function inside runBlocking. coVerify then checks the exact params handed to
 * the repository.
 */
package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.domain.enum_.AccountType
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.params.user.SignUpParams
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.UserRepository
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInUseCasesTest {

    private val user = User(id = 3, email = "ann@example.com")
    private val users = mockk<UserRepository> {
        coEvery { signIn(any()) } returns Result.Success(user)
        coEvery { signUp(any()) } returns Result.Success(user)
    }
    /**
     * Builds a LocalRepository whose getUserToken returns the given result, either a token or a
     * failure.
     */
    private fun storedToken(token: Result<String?>) = mockk<LocalRepository> { coEvery { getUserToken() } returns token }

    @Test
    fun `service sign-in sends the guest token along, and none when it is empty`() = runBlocking {
        val request = LoginWithServiceUseCase.Request("google-id-token", AccountType.GMAIL)

        assertEquals(Result.Success(Unit), LoginWithServiceUseCase(Dispatchers.Unconfined, users, storedToken(Result.Success("guest-1")))(request))
        coVerify { users.signIn(SignInParams.ServiceSignIn("google-id-token", AccountType.GMAIL, "guest-1")) }

        // An empty stored token is sent as null, not as an empty string.
        LoginWithServiceUseCase(Dispatchers.Unconfined, users, storedToken(Result.Success("")))(request)
        coVerify { users.signIn(SignInParams.ServiceSignIn("google-id-token", AccountType.GMAIL, null)) }
    }

    @Test
    fun `service sign-in stops when the stored token can't be read`() = runBlocking {
        val failure = IllegalStateException("store")
        // A failed token read is returned unchanged, and signIn is never called.
        val result = LoginWithServiceUseCase(Dispatchers.Unconfined, users, storedToken(Result.Fail(failure)))(
            LoginWithServiceUseCase.Request("facebook-token", AccountType.FACEBOOK),
        )
        assertEquals(Result.Fail(failure), result)
        coVerify(exactly = 0) { users.signIn(any()) }
    }

    @Test
    fun `email sign-in hands back the user, and a failed sign-in its failure`() = runBlocking {
        val request = LoginWithEmailUseCase.Request("ann@example.com", "secret1")
        // Unlike service sign-in, a failed token read does not stop email sign-in: it goes ahead
        // with no guest token and returns the user itself rather than Unit.
        assertEquals(Result.Success(user), LoginWithEmailUseCase(Dispatchers.Unconfined, users, storedToken(Result.Fail(Exception())))(request))
        coVerify { users.signIn(SignInParams.EmailSignIn("ann@example.com", "secret1", null)) }

        val refused = IllegalStateException("wrong password")
        // Restubbing replaces the success answer for the rest of this test; a refused sign-in
        // comes back unchanged even with a token stored.
        coEvery { users.signIn(any()) } returns Result.Fail(refused)
        assertEquals(Result.Fail(refused), LoginWithEmailUseCase(Dispatchers.Unconfined, users, storedToken(Result.Success("g")))(request))
    }

    @Test
    fun `create account maps the form to sign-up params with the guest token`() = runBlocking {
        // The positional fields map in order to email, password, name, lastname and birthday, as
        // the verified SignUpParams shows.
        val request = CreateAccountUseCase.Request("ann@example.com", "secret1", "Ann", "Lee", "1990-01-31")
        assertEquals(Result.Success(Unit), CreateAccountUseCase(Dispatchers.Unconfined, users, storedToken(Result.Success("guest-2")))(request))
        coVerify {
            users.signUp(SignUpParams(email = "ann@example.com", password = "secret1", name = "Ann", lastname = "Lee", birthday = "1990-01-31", guestToken = "guest-2"))
        }
    }
}
