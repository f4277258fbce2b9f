/*
 * Tells Hilt to supply LocationObserverImpl wherever a LocationObserver is injected in the
 * singleton component; the binding adds no scope, so whether the instance is reused depends on the
 * implementation's own annotation.
 */
package com.taltenex.embargo.di.modules

import com.taltenex.domain.utils.LocationObserver
import com.taltenex.online_ordering.util.LocationObserverImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LocationObserverBind {

    @Binds
    abstract fun bindLocationObserver(
        locationObserver: LocationObserverImpl
    ): LocationObserver
}
