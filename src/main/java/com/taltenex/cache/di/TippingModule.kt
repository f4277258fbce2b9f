/*
 * Builds the one DataStore that persists LocalTippingSerializable, reading and writing its bytes
 * through a TippingSerializer constructed with the injected Aead. The @Singleton scope matters
 * because DataStore expects a single active instance per file.
 */
package com.taltenex.cache.di

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory

import com.taltenex.cache.datastore.TippingSerializer
import com.taltenex.cache.datastore_models.LocalTippingSerializable
import com.google.crypto.tink.Aead

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import java.io.File

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object TippingModule {

    /**
     * Stored at filesDir/datastore/tipping.pb; changing this name leaves previously saved data
     * unread.
     */
    private const val TIPPING_DATASTORE = "tipping.pb"

    @Provides
    @Singleton
    fun providesTippingDataStore(
        application: Application,
        aead: Aead
    ): DataStore<LocalTippingSerializable> = DataStoreFactory.create(
        serializer = TippingSerializer(aead),
        produceFile = { File(application.filesDir, "datastore/$TIPPING_DATASTORE") }
    )
}
