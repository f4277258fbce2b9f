/*
 * Turns header requests from screens into header effects for the activity-wide view model and
 * checks whether the trial has expired. The public helper methods only dispatch intents, and
 * handleIntent maps each intent to a flow of Result effects that ActivitySharedReducer folds into
 * ActivitySharedViewState. The header branches build header states from the current user
 * credentials. Every header result they emit then dispatches CheckHasTrialExpired, which is
 * handled by the injected hasTrialExpiredResponse. userName keeps the user's first name between
 * header builds.
 */
package com.taltenex.ui_common.shared.viewmodel.activity

import android.content.Context

import androidx.compose.ui.graphics.Color

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.toFlow
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.molecule.EmbargoHeaderState
import com.taltenex.ui_common.extension.getRemainingTrialPeriod
import com.taltenex.ui_common.shared.domain.use_cases.GetUserCredentialsUseCase
import com.taltenex.ui_common.shared.viewmodel.activity.response.HasTrialExpiredResponse

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@HiltViewModel
class ActivitySharedViewModel @Inject constructor(
    private val getUserCredentialsUseCase: GetUserCredentialsUseCase,
    private val hasTrialExpiredResponse: HasTrialExpiredResponse,
    @ApplicationContext val context: Context,
) : BaseViewModel<ActivitySharedViewState, ActivitySharedIntent, ActivitySharedEffect, ActivitySharedSideEffect>(
    reducer = ActivitySharedReducer()
) {

    /**
     * Only getHomeHeader sets this, and only when credentials come back. It is read through
     * isInitialized, so if a later lookup returns no user, the last known first name is kept
     * instead of falling back to the guest string.
     */
    lateinit var userName: String

    override fun initialState(): ActivitySharedViewState = ActivitySharedViewState()

    override suspend fun handleIntent(intent: ActivitySharedIntent): Flow<Result<ActivitySharedEffect>> =
        when (intent) {
            is ActivitySharedIntent.HideHeader ->
                toSharedActivityResult(ActivitySharedEffect.HideHeader)

            is ActivitySharedIntent.HomeHeader ->
                toSharedActivityResult(
                    ActivitySharedEffect.UpdateHeader(
                        getHomeHeader(
                            title = intent.title,
                            backgroundColor = intent.backgroundColor,
                        )
                    )
                )

            is ActivitySharedIntent.SimpleTitledHeader ->
                toSharedActivityResult(
                    ActivitySharedEffect.UpdateHeader(
                        EmbargoHeaderState.Titled.Simple(
                            title = intent.title,
                            backgroundColor = intent.backgroundColor,
                            titleColor = intent.titleColor
                        )
                    )
                )

            is ActivitySharedIntent.DefaultHeader ->
                toSharedActivityResult(ActivitySharedEffect.UpdateHeader(getDefaultHeader(intent.backgroundColor)))

            // This branch does not pass through toSharedActivityResult, so handling it does not
            // itself dispatch another CheckHasTrialExpired.
            ActivitySharedIntent.CheckHasTrialExpired -> {
                hasTrialExpiredResponse()
            }

        }

    /**
     * An explicit title wins. Otherwise the title is the home greeting filled with userName, or
     * with the guest string when no name has ever been stored.
     */
    private suspend fun getHomeHeader(
        title: String?,
        backgroundColor: Color?
    ): EmbargoHeaderState.Titled.User {
        val user = getUserCredentialsUseCase(Unit).dataOrNull()
        user?.let {
            // Only the first word is kept. For example, "Ana Maria" becomes "Ana". A blank name is
            // replaced by the guest string before the cut.
            userName = it.name.ifBlank {
                context.getString(R.string.header_name_guest)
            }.substringBefore(" ")
        }

        // If no credentials are found, the header counts as a guest, the remaining trial period is
        // -1 and the picture is an empty string.
        return EmbargoHeaderState.Titled.User(
            title ?: context.getString(
                R.string.home_header_title,
                if (::userName.isInitialized) userName else context.getString(R.string.header_name_guest)
            ),
            backgroundColor,
            false,
            user == null || user.isGuest,
            user?.let { it.signInTime.getRemainingTrialPeriod() } ?: -1,
            user?.picture ?: ""
        )
    }

    /**
     * Wraps a value as a single successful result. Emitting it triggers a trial-expiry check, so
     * each header change is followed by that check.
     */
    private fun <T> toSharedActivityResult(value: T): Flow<Result.Success<T>> {
        return Result.Success(value).toFlow().onEach {
            // Re-check the trial state whenever a header result is emitted
            dispatchIntent(ActivitySharedIntent.CheckHasTrialExpired)
        }
    }

    /**
     * If title is null, the greeting is built from the stored credentials in getHomeHeader.
     */
    fun homeHeader(
        title: String? = null,
        backgroundColor: Color? = null
    ) {
        dispatchIntent(ActivitySharedIntent.HomeHeader(title, backgroundColor))
    }

    fun hideHeader() {
        dispatchIntent(ActivitySharedIntent.HideHeader)
    }

    /**
     * The title defaults to an empty string and is passed through unchanged; there is no fallback
     * to a greeting.
     */
    fun simpleTitledHeader(
        title: String = "",
        backgroundColor: Color,
        titleColor: Color
    ) {
        dispatchIntent(ActivitySharedIntent.SimpleTitledHeader(title, backgroundColor, titleColor))
    }

    fun defaultHeader(backgroundColor: Color) {
        dispatchIntent(ActivitySharedIntent.DefaultHeader(backgroundColor))
    }

    /**
     * Uses the same credential fallbacks as getHomeHeader, but the header has no title.
     */
    private suspend fun getDefaultHeader(backgroundColor: Color?): EmbargoHeaderState.Default {
        val user = getUserCredentialsUseCase(Unit).dataOrNull()

        return EmbargoHeaderState.Default(
            backgroundColor,
            true,
            user == null || user.isGuest,
            user?.let { it.signInTime.getRemainingTrialPeriod() } ?: -1,
            user?.picture ?: ""
        )
    }

    /**
     * Errors are only logged as their toString text, without the stack trace.
     */
    override fun reporter(error: Throwable) {
        Timber.e(error.toString())
    }
}
