/*
 * Binds the standard coroutine dispatchers as singletons, each under its own qualifier annotation.
 */
package com.taltenex.embargo.di.modules

import com.taltenex.base.qualifier.coroutines.DefaultDispatcher
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.base.qualifier.coroutines.MainDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesDispatchersModule {

    @Provides
    @Singleton
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * This binding has no qualifier, so any unqualified CoroutineDispatcher injection receives
     * Main.immediate, which runs work at once, without re-dispatching, when already on the main
     * thread.
     */
    @Provides
    @Singleton
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
