/*
 * Declares Retrofit POST endpoints for user account work, each returning a Result: sign-up,
 * sign-in, profile fetch and patch, email confirmation, password recovery and feedback. Some
 * endpoints share a path and differ only in body type. The sign-in calls return Unit rather than
 * user data, so the user has to be fetched through the info endpoint afterwards.
 */
package com.taltenex.datasource.remote.user.api

import com.taltenex.base.Result
import com.taltenex.datasource.remote.user.request_body.ChangePasswordBody
import com.taltenex.datasource.remote.user.request_body.EmailSignInBody
import com.taltenex.datasource.remote.user.request_body.ExternalSignInBody
import com.taltenex.datasource.remote.user.request_body.ForgotPasswordBody
import com.taltenex.datasource.remote.user.request_body.SendFeedbackBody
import com.taltenex.datasource.remote.user.request_body.SignUpAsGuestBody
import com.taltenex.datasource.remote.user.request_body.SignUpBody
import com.taltenex.datasource.remote.user.request_body.UpdateUserInfoBody
import com.taltenex.datasource.remote.user.response_body.SignInResponse
import com.taltenex.datasource.remote.user.response_body.UserResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {

    @POST("/v2/app-user/signup")
    fun signup(@Body body: SignUpBody): Result<SignInResponse>

    /**
     * Same path as signup; the two calls differ only in the body type sent.
     */
    @POST("/v2/app-user/signup")
    fun signupAsGuest(@Body body: SignUpAsGuestBody): Result<SignInResponse>

    /**
     * Result<Unit>: a successful sign-in yields no user here.
     */
    @POST("/v2/app-user/signin")
    fun emailSignIn(@Body body: EmailSignInBody): Result<Unit>

    /**
     * Shares the sign-in path with emailSignIn; only the body type differs.
     */
    @POST("/v2/app-user/signin")
    fun tokenSignIn(@Body body: ExternalSignInBody): Result<Unit>

    /**
     * Sends no body; this is the call that returns the user after sign-in.
     */
    @POST("/v2/app-user/info")
    fun getUserInfo(): Result<UserResponse>

    @POST("/v2/app-user/validate")
    fun validateUser(): Result<Unit>

    @POST("/v2/app-user/re-send-confirmation")
    fun resendEmailConfirmation(): Result<Unit>

    @POST("/v2/app-user/patch")
    fun updateUserInfo(@Body body: UpdateUserInfoBody): Result<Unit>

    @POST("/v2/app-user/forgotten-password")
    fun forgotPassword(@Body forgotPasswordBody: ForgotPasswordBody): Result<Unit>

    @POST("/v2/app-user/reset-password")
    fun changePassword(@Body changePasswordBody: ChangePasswordBody): Result<Unit>

    /**
     * Unlike every other path here, this one is not under /v2/app-user.
     */
    @POST("/feedbacks/send")
    fun sendFeedback(@Body feedbackBody: SendFeedbackBody): Result<Unit>
}
