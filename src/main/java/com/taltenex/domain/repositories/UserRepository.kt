/*
 * Declares the account operations the domain layer relies on: signing in or up (including as a
 * guest), signing out, reading and updating the user, password and email-confirmation flows,
 * feedback, and recording a refresh time. Every member is a suspend function, so it must be called
 * from a coroutine, and all but signOut wrap their outcome in Result.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.ChangePasswordParams
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.params.user.SignUpParams
import com.taltenex.domain.params.user.UpdateUserParams

interface UserRepository {
    suspend fun updateLastRefreshDataTime(time: Long): Result<Unit>
    suspend fun sendFeedback(feedBack: String, email: String): Result<Unit>

    // User account-based methods
    suspend fun signIn(signInParams: SignInParams): Result<User>
    suspend fun signUp(signUpParams: SignUpParams): Result<User>
    /**
     * Returns no Result, so callers get no success or failure value from signing out.
     */
    suspend fun signOut()
    suspend fun getUser(): Result<User>
    suspend fun getUserInfo(): Result<User>
    suspend fun updateUserInfo(updateUserParams: UpdateUserParams): Result<User>
    suspend fun changePassword(changePasswordParams: ChangePasswordParams): Result<Unit>
    suspend fun resetPassword(email: String): Result<Unit>
    /**
     * Confirmation state comes back as Result<Unit> rather than a Boolean, so the answer is
     * carried by the Result itself.
     */
    suspend fun isEmailConfirmed(): Result<Unit>
    suspend fun resendEmailConfirmation(): Result<Unit>

    // Guest user-based methods
    suspend fun signUpAsGuest(): Result<User>
}
