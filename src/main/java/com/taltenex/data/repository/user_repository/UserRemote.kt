/*
 * Declares the suspending remote calls for account handling: fetching and updating user info,
 * signing in or up (also as a guest), resetting and changing the password, email confirmation and
 * feedback. Calls that yield a user return Result<UserEntity>, and the rest return Result<Unit>,
 * so they report only success or failure.
 */
package com.taltenex.data.repository.user_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.UserEntity
import com.taltenex.data.params.entity.ChangePasswordEntityParams
import com.taltenex.data.params.entity.SignInEntityParams
import com.taltenex.data.params.entity.SignUpParamsEntity
import com.taltenex.data.params.entity.UpdateUserEntityParams

interface UserRemote {

    suspend fun getUserInfo(): Result<UserEntity>

    suspend fun signIn(signInEntityParams: SignInEntityParams): Result<UserEntity>

    suspend fun signupAsGuest(): Result<UserEntity>

    suspend fun signup(signUpParamsEntity: SignUpParamsEntity): Result<UserEntity>

    suspend fun resetPassword(email: String): Result<Unit>

    suspend fun resendEmailConfirmation(): Result<Unit>

    /**
     * Gives its answer only as the success or failure of a Result<Unit>, with no Boolean.
     */
    suspend fun isEmailConfirmed(): Result<Unit>

    suspend fun changePassword(changePasswordEntityParams: ChangePasswordEntityParams): Result<Unit>

    suspend fun updateUserInfo(updateUserEntityParams: UpdateUserEntityParams): Result<Unit>

    suspend fun sendFeedback(feedBack: String, email: String): Result<Unit>
}
