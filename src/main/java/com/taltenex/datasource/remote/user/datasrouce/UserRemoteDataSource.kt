/*
 * Implements UserRemote by forwarding each call to an injected request object, one per account
 * operation, and returning that request's Result. Most methods are one-line delegations, and
 * return types without annotations are taken from the request being called. signupAsGuest builds
 * its body here from the guest account type. signIn is the only method that chains two requests:
 * sign-in yields no user, so it is followed by getUserInfo through suspendFlatMap, and by the
 * usual flatMap rule only a successful sign-in reaches that second request.
 */
package com.taltenex.datasource.remote.user.datasrouce

import com.taltenex.base.Result
import com.taltenex.data.entity.UserEntity
import com.taltenex.data.enums.AccountType
import com.taltenex.data.params.entity.ChangePasswordEntityParams
import com.taltenex.data.params.entity.SignInEntityParams
import com.taltenex.data.params.entity.SignUpParamsEntity
import com.taltenex.data.params.entity.UpdateUserEntityParams
import com.taltenex.data.repository.user_repository.UserRemote
import com.taltenex.datasource.remote.user.request.FeedbackSaveRequest
import com.taltenex.datasource.remote.user.request.UserChangePasswordRequest
import com.taltenex.datasource.remote.user.request.UserForgotPasswordRequest
import com.taltenex.datasource.remote.user.request.UserInfoRequest
import com.taltenex.datasource.remote.user.request.UserResendEmailConfirmationRequest
import com.taltenex.datasource.remote.user.request.UserSignInRequest
import com.taltenex.datasource.remote.user.request.UserSignUpRequest
import com.taltenex.datasource.remote.user.request.UserSignupAsGuestRequest
import com.taltenex.datasource.remote.user.request.UserUpdateInfoRequest
import com.taltenex.datasource.remote.user.request.UserValidateRequest
import com.taltenex.datasource.remote.user.request_body.SignUpAsGuestBody
import com.taltenex.core.extension.suspendFlatMap
import javax.inject.Inject

/**
 * Holds no state beyond the ten injected requests; each method calls one of them, and signIn calls
 * two.
 */
class UserRemoteDataSource @Inject constructor(
    private val userSignUpRequest: UserSignUpRequest,
    private val userSignupAsGuestRequest: UserSignupAsGuestRequest,
    private val signInRequest: UserSignInRequest,
    private val userInfoRequest: UserInfoRequest,
    private val validateUserRequest: UserValidateRequest,
    private val resendEmailConfirmationRequest: UserResendEmailConfirmationRequest,
    private val updateUserInfoRequest: UserUpdateInfoRequest,
    private val forgotPasswordRequest: UserForgotPasswordRequest,
    private val changePasswordRequest: UserChangePasswordRequest,
    private val sendFeedbackRequest: FeedbackSaveRequest
) : UserRemote {

    override suspend fun signup(signUpParamsEntity: SignUpParamsEntity): Result<UserEntity> =
        userSignUpRequest(signUpParamsEntity)

    /**
     * Takes no input: the only value sent is AccountType.GUEST's loginType, wrapped in
     * SignUpAsGuestBody.
     */
    override suspend fun signupAsGuest(): Result<UserEntity> =
        userSignupAsGuestRequest(SignUpAsGuestBody(AccountType.GUEST.loginType))

    /**
     * The Unit sign-in result is dropped, and the Result of the user-info request is returned in
     * its place.
     */
    override suspend fun signIn(signInEntityParams: SignInEntityParams): Result<UserEntity> =
        signInRequest(signInEntityParams).suspendFlatMap {
            // sign-in returns no user entity, so we call the userinfo api to get it.
            getUserInfo()
        }

    override suspend fun getUserInfo(): Result<UserEntity> = userInfoRequest()

    /**
     * Returns Result<Unit>, so confirmation is reported only by the validate request's success or
     * failure, not by a flag value.
     */
    override suspend fun isEmailConfirmed(): Result<Unit> = validateUserRequest()

    override suspend fun resendEmailConfirmation() = resendEmailConfirmationRequest()

    override suspend fun updateUserInfo(updateUserEntityParams: UpdateUserEntityParams) =
        updateUserInfoRequest(updateUserEntityParams)

    /**
     * Named resetPassword, but it goes to the forgot-password request, with the email as its only
     * argument.
     */
    override suspend fun resetPassword(email: String) = forgotPasswordRequest(email)

    override suspend fun changePassword(changePasswordEntityParams: ChangePasswordEntityParams) =
        changePasswordRequest(changePasswordEntityParams)

    /**
     * Feedback text comes first, then email; both are Strings, so swapping them would still
     * compile.
     */
    override suspend fun sendFeedback(feedBack: String, email: String) =
        sendFeedbackRequest(feedBack, email)
}
