/*
 * Builds UserRepositoryImpl instances for Dagger from a cache, a remote source, a user mapper and
 * four parameter mappers for sign-up, sign-in, user update and password change. The factory stores
 * seven providers and resolves none of them until get(). get() pulls one value from each in
 * declaration order and passes them to newInstance for construction. create, the constructor, get
 * and newInstance all share that seven-argument order, which has to match the repository
 * constructor.
 */
package com.taltenex.data;

import com.taltenex.data.mapper.UserMapper;
import com.taltenex.data.params.mapper.ChangePasswordParamsMapper;
import com.taltenex.data.params.mapper.SignInParamsMapper;
import com.taltenex.data.params.mapper.SignUpParamsMapper;
import com.taltenex.data.params.mapper.UpdateUserParamsMapper;
import com.taltenex.data.repository.user_repository.UserCache;
import com.taltenex.data.repository.user_repository.UserRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserRemote> userRemoteProvider;

  private final Provider<UserMapper> userMapperProvider;

  /**
   * Each of the four params mapper providers has its own type, so the compiler checks their
   * positions in the argument lists even though they look alike.
   */
  private final Provider<SignUpParamsMapper> signUpParamsMapperProvider;

  private final Provider<SignInParamsMapper> signInParamsMapperProvider;

  private final Provider<UpdateUserParamsMapper> updateUserParamsMapperProvider;

  private final Provider<ChangePasswordParamsMapper> changePasswordParamsMapperProvider;

  public UserRepositoryImpl_Factory(Provider<UserCache> userCacheProvider,
      Provider<UserRemote> userRemoteProvider, Provider<UserMapper> userMapperProvider,
      Provider<SignUpParamsMapper> signUpParamsMapperProvider,
      Provider<SignInParamsMapper> signInParamsMapperProvider,
      Provider<UpdateUserParamsMapper> updateUserParamsMapperProvider,
      Provider<ChangePasswordParamsMapper> changePasswordParamsMapperProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userRemoteProvider = userRemoteProvider;
    this.userMapperProvider = userMapperProvider;
    this.signUpParamsMapperProvider = signUpParamsMapperProvider;
    this.signInParamsMapperProvider = signInParamsMapperProvider;
    this.updateUserParamsMapperProvider = updateUserParamsMapperProvider;
    this.changePasswordParamsMapperProvider = changePasswordParamsMapperProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call creates a new repository; if any provider throws, resolution stops there and the
    // remaining providers are not called.
    return newInstance(userCacheProvider.get(), userRemoteProvider.get(), userMapperProvider.get(), signUpParamsMapperProvider.get(), signInParamsMapperProvider.get(), updateUserParamsMapperProvider.get(), changePasswordParamsMapperProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserCache> userCacheProvider,
      Provider<UserRemote> userRemoteProvider, Provider<UserMapper> userMapperProvider,
      Provider<SignUpParamsMapper> signUpParamsMapperProvider,
      Provider<SignInParamsMapper> signInParamsMapperProvider,
      Provider<UpdateUserParamsMapper> updateUserParamsMapperProvider,
      Provider<ChangePasswordParamsMapper> changePasswordParamsMapperProvider) {
    return new UserRepositoryImpl_Factory(userCacheProvider, userRemoteProvider, userMapperProvider, signUpParamsMapperProvider, signInParamsMapperProvider, updateUserParamsMapperProvider, changePasswordParamsMapperProvider);
  }

  /**
   * Direct construction path used by get() and open to callers that hold all seven resolved
   * dependencies, skipping the providers entirely.
   */
  public static UserRepositoryImpl newInstance(UserCache userCache, UserRemote userRemote,
      UserMapper userMapper, SignUpParamsMapper signUpParamsMapper,
      SignInParamsMapper signInParamsMapper, UpdateUserParamsMapper updateUserParamsMapper,
      ChangePasswordParamsMapper changePasswordParamsMapper) {
    return new UserRepositoryImpl(userCache, userRemote, userMapper, signUpParamsMapper, signInParamsMapper, updateUserParamsMapper, changePasswordParamsMapper);
  }
}
