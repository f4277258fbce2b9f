package com.taltenex.embargo.di.modules

import android.app.Application
import androidx.work.WorkManager
import com.taltenex.base.qualifier.GoogleApiKey
import com.taltenex.base.qualifier.GoogleWebClientID
import com.taltenex.embargo.R
import com.taltenex.events.error.EventBus
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * What nothing else binds: the one app-wide EventBus, WorkManager (created on demand with the
 * application's configuration, so workers come from HiltWorkerFactory) and the Google client id and
 * API key from the app's resources.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun providesEventBus(): EventBus = EventBus()

    @Provides
    @Singleton
    fun providesWorkManager(application: Application): WorkManager = WorkManager.getInstance(application)

    @Provides
    @GoogleWebClientID
    fun providesGoogleWebClientId(application: Application): String =
        application.getString(R.string.default_web_client_id)

    @Provides
    @GoogleApiKey
    fun providesGoogleApiKey(application: Application): String = application.getString(R.string.google_api_key)
}
