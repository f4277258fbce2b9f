/*
 * Builds the domain user repository from a remote user source and a local user cache. Sign-up,
 * sign-in, profile update and email confirmation call the remote first. They then store a
 * UserEntity in the cache and turn the stored entity into a domain User with UserMapper. Reads
 * come only from the cache, and getUser can recover from a LoginRequired migration failure by
 * signing in again with the credentials that failure carries. Password, feedback and
 * confirmation-email requests go straight to the remote.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.exceptions.MigrationFailure
import com.taltenex.core.extension.failureOrNull
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.entity.UserEntity
import com.taltenex.data.mapper.UserMapper
import com.taltenex.data.params.mapper.ChangePasswordParamsMapper
import com.taltenex.data.params.mapper.SignInParamsMapper
import com.taltenex.data.params.mapper.SignUpParamsMapper
import com.taltenex.data.params.mapper.UpdateUserParamsMapper
import com.taltenex.data.repository.user_repository.UserCache
import com.taltenex.data.repository.user_repository.UserRemote
import com.taltenex.domain.enum_.AccountType
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.ChangePasswordParams
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.params.user.SignUpParams
import com.taltenex.domain.params.user.UpdateUserParams
import com.taltenex.domain.repositories.UserRepository
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    internal val userCache: UserCache,
    internal val userRemote: UserRemote,
    internal val userMapper: UserMapper,
    private val signUpParamsMapper: SignUpParamsMapper,
    private val signInParamsMapper: SignInParamsMapper,
    private val updateUserParamsMapper: UpdateUserParamsMapper,
    private val changePasswordParamsMapper: ChangePasswordParamsMapper
) : UserRepository {

    /**
     * Shared by getUser, signIn and getUserInfo to turn a cache result into a domain result, with
     * the mapper applied through suspendMap to the wrapped entity.
     */
    private suspend fun mapUserEntityToUser(result: Result<UserEntity>): Result<User> {
        return result suspendMap {
            userMapper.mapFromEntity(it)
        }
    }

    override suspend fun signUp(
        signUpParams: SignUpParams
    ): Result<User> {
        val params = signUpParamsMapper.mapFromParams(signUpParams)
        // The remote reply is not returned directly. It is first written to the cache, and the
        // entity the cache hands back is what gets mapped.
        return userRemote.signup(params) suspendFlatMap {
            // signInTime is stamped from the device clock in epoch milliseconds when the user is
            // cached. Sign-in and the email-confirmation refresh stamp it the same way.
            userCache.setUser(it.copy(
                    signInTime = System.currentTimeMillis()
                )
            ) suspendMap {
                userMapper.mapFromEntity(it)
            }
        }
    }

    override suspend fun signUpAsGuest(
    ): Result<User> {
        // Same flow as signUp but with no params, so the guest account comes entirely from the
        // remote reply.
        return userRemote.signupAsGuest() suspendFlatMap {
            userCache.setUser(it.copy(
                    signInTime = System.currentTimeMillis()
                )
            ) suspendMap {
                userMapper.mapFromEntity(it)
            }
        }
    }

    override suspend fun getUser(
    ): Result<User> {

        // Only the cache is read here, and the remote is reached only through the LoginRequired
        // branch below.
        val user = mapUserEntityToUser(userCache.getUser())

        // failureOrNull gives null for a success, so the first branch returns the mapped user
        // unchanged.
        return when (val exception = user.failureOrNull()) {
            null -> {
                user
            }
            is MigrationFailure.LoginRequired -> {
                // For Facebook and Gmail the failure's password field is passed as the service
                // token. The whole signIn result, including its cache write, becomes the result of
                // getUser.
                when (exception.loginType) {
                    MigrationFailure.LoginType.FACEBOOK -> {
                        signIn(
                            SignInParams.ServiceSignIn(
                                token = exception.password,
                                accountType = AccountType.FACEBOOK
                            )
                        )
                    }
                    MigrationFailure.LoginType.GMAIL -> {
                        signIn(
                            SignInParams.ServiceSignIn(
                                token = exception.password,
                                accountType = AccountType.GMAIL
                            )
                        )
                    }
                    else -> {
                        // Every other login type falls back to email and password sign-in with the
                        // stored pair.
                        signIn(
                            SignInParams.EmailSignIn(
                                email = exception.email,
                                password = exception.password
                            )
                        )
                    }
                }
            }
            else -> {
                // Failures that are not LoginRequired are returned as a new Fail with the same
                // exception, with no retry.
                Result.Fail(exception)
            }
        }

    }


    override suspend fun updateUserInfo(
        updateUserParams: UpdateUserParams
    ): Result<User> {
        val params = updateUserParamsMapper.mapFromParams(updateUserParams)
        // The remote update's reply value is never read; the outer lambda only starts the cache
        // patch.
        return userRemote.updateUserInfo(params) suspendFlatMap {
            // The patch copies the currently cached entity, so it needs a cached user to work
            // from.
            userCache.getUser() suspendFlatMap {
                // The cached entity is patched from the caller's params, not from the remote
                // reply. Only these five fields change, and cached fields such as signInTime are
                // kept.
                userCache.setUser(it.copy(
                    email = updateUserParams.email,
                    name = updateUserParams.name,
                    birthday = updateUserParams.birthday,
                    picture = updateUserParams.profilePicture,
                    gender = updateUserParams.gender
                )) suspendMap {
                    userMapper.mapFromEntity(it)
                }
            }
        }
    }


    override suspend fun signIn(
        signInParams: SignInParams
    ): Result<User> {
        val params = signInParamsMapper.mapFromParams(signInParams)
        // Unlike signUp, the cache write and the mapping are split. The chained result is mapped
        // afterwards by mapUserEntityToUser, which gives the same result shape.
        return (userRemote.signIn(params) suspendFlatMap {
            userCache.setUser(it.copy(
                signInTime = System.currentTimeMillis()
                )
            )
        }).let {
            mapUserEntityToUser(it)
        }
    }

    /**
     * Only the cache is cleared, and no remote call is made.
     */
    override suspend fun signOut() {
        userCache.signOut()
    }

    override suspend fun getUserInfo(): Result<User> {
       // Same cache read as getUser, but a LoginRequired failure is returned as it is instead of
       // starting a new sign-in.
       return mapUserEntityToUser(userCache.getUser())
    }

    override suspend fun isEmailConfirmed(): Result<Unit> {
        return userRemote.isEmailConfirmed() suspendFlatMap {
            // After the confirmation check, the full user is fetched again from the remote and
            // replaces the cached entity. Cached-only values such as lastRefreshDataTime are
            // therefore taken from the remote entity, not kept from the old cache.
            userRemote.getUserInfo() suspendFlatMap {
                userCache.setUser(it.copy(
                    signInTime = System.currentTimeMillis()
                )) suspendMap {
                    // The stored entity is dropped, so callers learn only whether the chain
                    // succeeded.
                    Unit
                }
            }
        }
    }

    override suspend fun resendEmailConfirmation(): Result<Unit> {
        // This call and the three below return the remote result as it is and never touch the
        // cache.
        return userRemote.resendEmailConfirmation()
    }

    override suspend fun resetPassword(
        email: String
    ): Result<Unit> {
        return userRemote.resetPassword(email)
    }

    override suspend fun changePassword(
        changePasswordParams: ChangePasswordParams
    ): Result<Unit> {
        return userRemote.changePassword(
            changePasswordParamsMapper.mapFromParams(changePasswordParams)
        )
    }

    override suspend fun sendFeedback(
        feedBack: String,
        email: String
    ): Result<Unit> {
        return userRemote.sendFeedback(feedBack, email)
    }

    override suspend fun updateLastRefreshDataTime(
        time: Long
    ): Result<Unit> {
       // Read-modify-write on the cached entity, where only lastRefreshDataTime changes. For
       // example, time = 5000 replaces the old stamp while signInTime stays. The empty suspendMap
       // turns the stored entity into Unit.
       return userCache.getUser() suspendFlatMap {
            userCache.setUser(it.copy(
                lastRefreshDataTime = time
            )) suspendMap {}
        }
    }
}
