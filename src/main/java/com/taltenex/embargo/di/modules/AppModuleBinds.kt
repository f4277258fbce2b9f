/*
 * Registers five AppInitializer implementations into the multibound set that AppInitializers
 * receives, so each one runs when the application initializes; a new initializer runs only if it
 * gets its own @Binds @IntoSet method here.
 */
package com.taltenex.embargo.di.modules

import com.taltenex.base.app.AppInitializer
import com.taltenex.embargo.appinitializers.FirebaseInitializer
import com.taltenex.embargo.appinitializers.PlacesInitializer
import com.taltenex.embargo.appinitializers.TimberInitializer
import com.taltenex.tasks.initializer.SendLogWorkerInitializer
import com.taltenex.tasks.initializer.SendPointsWorkerInitializer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModuleBinds {

    @Binds
    @IntoSet
    abstract fun bindsPlacesInitializer(placesInitializer: PlacesInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindsTimberInitializer(timberInitializer: TimberInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindsFirebaseInitializer(firebaseInitializer: FirebaseInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindsSendLogWorkerInitializer(sendLogWorkerInitializer: SendLogWorkerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindSendPointsWorkerInitializer(sendPointsWorkerInitializer: SendPointsWorkerInitializer): AppInitializer

}
