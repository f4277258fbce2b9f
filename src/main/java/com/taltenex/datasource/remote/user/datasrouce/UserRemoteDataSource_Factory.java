/*
 * Builds UserRemoteDataSource objects from ten request objects covering sign-up, guest sign-up,
 * sign-in, user info, validation, resending the email confirmation, updating info, forgot
 * password, change password and feedback. The constructor stores one provider for each request.
 * get() reads all ten providers and passes the values to newInstance, which calls the
 * UserRemoteDataSource constructor. The values travel by position in one fixed order through
 * create(), the constructor, get() and newInstance().
 */
package com.taltenex.datasource.remote.user.datasrouce;

import com.taltenex.datasource.remote.user.request.FeedbackSaveRequest;
import com.taltenex.datasource.remote.user.request.UserChangePasswordRequest;
import com.taltenex.datasource.remote.user.request.UserForgotPasswordRequest;
import com.taltenex.datasource.remote.user.request.UserInfoRequest;
import com.taltenex.datasource.remote.user.request.UserResendEmailConfirmationRequest;
import com.taltenex.datasource.remote.user.request.UserSignInRequest;
import com.taltenex.datasource.remote.user.request.UserSignUpRequest;
import com.taltenex.datasource.remote.user.request.UserSignupAsGuestRequest;
import com.taltenex.datasource.remote.user.request.UserUpdateInfoRequest;
import com.taltenex.datasource.remote.user.request.UserValidateRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  /**
   * Each field holds a provider rather than a value, so no request object is built until get()
   * runs.
   */
  private final Provider<UserSignUpRequest> userSignUpRequestProvider;

  private final Provider<UserSignupAsGuestRequest> userSignupAsGuestRequestProvider;

  private final Provider<UserSignInRequest> signInRequestProvider;

  private final Provider<UserInfoRequest> userInfoRequestProvider;

  private final Provider<UserValidateRequest> validateUserRequestProvider;

  /**
   * This provider supplies the sixth argument, which comes between the validation request and the
   * info-update request.
   */
  private final Provider<UserResendEmailConfirmationRequest> resendEmailConfirmationRequestProvider;

  private final Provider<UserUpdateInfoRequest> updateUserInfoRequestProvider;

  private final Provider<UserForgotPasswordRequest> forgotPasswordRequestProvider;

  private final Provider<UserChangePasswordRequest> changePasswordRequestProvider;

  /**
   * FeedbackSaveRequest is the only request type without the User prefix, and it is passed last as
   * sendFeedbackRequest.
   */
  private final Provider<FeedbackSaveRequest> sendFeedbackRequestProvider;

  /**
   * The constructor only assigns the fields: it reads no provider and checks no argument for null,
   * so a null provider fails later, inside get().
   */
  public UserRemoteDataSource_Factory(Provider<UserSignUpRequest> userSignUpRequestProvider,
      Provider<UserSignupAsGuestRequest> userSignupAsGuestRequestProvider,
      Provider<UserSignInRequest> signInRequestProvider,
      Provider<UserInfoRequest> userInfoRequestProvider,
      Provider<UserValidateRequest> validateUserRequestProvider,
      Provider<UserResendEmailConfirmationRequest> resendEmailConfirmationRequestProvider,
      Provider<UserUpdateInfoRequest> updateUserInfoRequestProvider,
      Provider<UserForgotPasswordRequest> forgotPasswordRequestProvider,
      Provider<UserChangePasswordRequest> changePasswordRequestProvider,
      Provider<FeedbackSaveRequest> sendFeedbackRequestProvider) {
    this.userSignUpRequestProvider = userSignUpRequestProvider;
    this.userSignupAsGuestRequestProvider = userSignupAsGuestRequestProvider;
    this.signInRequestProvider = signInRequestProvider;
    this.userInfoRequestProvider = userInfoRequestProvider;
    this.validateUserRequestProvider = validateUserRequestProvider;
    this.resendEmailConfirmationRequestProvider = resendEmailConfirmationRequestProvider;
    this.updateUserInfoRequestProvider = updateUserInfoRequestProvider;
    this.forgotPasswordRequestProvider = forgotPasswordRequestProvider;
    this.changePasswordRequestProvider = changePasswordRequestProvider;
    this.sendFeedbackRequestProvider = sendFeedbackRequestProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Java evaluates the arguments from left to right, so the ten providers are asked in that
    // order before a new UserRemoteDataSource is built. If any provider throws, the later
    // providers are not asked and no data source is made.
    return newInstance(userSignUpRequestProvider.get(), userSignupAsGuestRequestProvider.get(), signInRequestProvider.get(), userInfoRequestProvider.get(), validateUserRequestProvider.get(), resendEmailConfirmationRequestProvider.get(), updateUserInfoRequestProvider.get(), forgotPasswordRequestProvider.get(), changePasswordRequestProvider.get(), sendFeedbackRequestProvider.get());
  }

  /**
   * A static entry point that wraps the ten providers in a new factory and does no work beyond the
   * constructor call.
   */
  public static UserRemoteDataSource_Factory create(
      Provider<UserSignUpRequest> userSignUpRequestProvider,
      Provider<UserSignupAsGuestRequest> userSignupAsGuestRequestProvider,
      Provider<UserSignInRequest> signInRequestProvider,
      Provider<UserInfoRequest> userInfoRequestProvider,
      Provider<UserValidateRequest> validateUserRequestProvider,
      Provider<UserResendEmailConfirmationRequest> resendEmailConfirmationRequestProvider,
      Provider<UserUpdateInfoRequest> updateUserInfoRequestProvider,
      Provider<UserForgotPasswordRequest> forgotPasswordRequestProvider,
      Provider<UserChangePasswordRequest> changePasswordRequestProvider,
      Provider<FeedbackSaveRequest> sendFeedbackRequestProvider) {
    return new UserRemoteDataSource_Factory(userSignUpRequestProvider, userSignupAsGuestRequestProvider, signInRequestProvider, userInfoRequestProvider, validateUserRequestProvider, resendEmailConfirmationRequestProvider, updateUserInfoRequestProvider, forgotPasswordRequestProvider, changePasswordRequestProvider, sendFeedbackRequestProvider);
  }

  /**
   * Lets a caller that already holds the ten request objects build the data source directly,
   * without providers. get() delegates here, so both paths share this one constructor call.
   */
  public static UserRemoteDataSource newInstance(UserSignUpRequest userSignUpRequest,
      UserSignupAsGuestRequest userSignupAsGuestRequest, UserSignInRequest signInRequest,
      UserInfoRequest userInfoRequest, UserValidateRequest validateUserRequest,
      UserResendEmailConfirmationRequest resendEmailConfirmationRequest,
      UserUpdateInfoRequest updateUserInfoRequest, UserForgotPasswordRequest forgotPasswordRequest,
      UserChangePasswordRequest changePasswordRequest, FeedbackSaveRequest sendFeedbackRequest) {
    return new UserRemoteDataSource(userSignUpRequest, userSignupAsGuestRequest, signInRequest, userInfoRequest, validateUserRequest, resendEmailConfirmationRequest, updateUserInfoRequest, forgotPasswordRequest, changePasswordRequest, sendFeedbackRequest);
  }
}
