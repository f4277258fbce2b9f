/*
 * Provides one app-wide Tink AEAD primitive and three encrypted DataStores that use it. The keyset
 * is kept in a SharedPreferences file and protected by an Android Keystore master key. Each
 * DataStore's serializer receives the same Aead, so the stored files can only be read back with
 * that keyset.
 */
package com.taltenex.embargo.di.modules

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.taltenex.base.Result
import com.taltenex.cache.datastore.LocalSerializer
import com.taltenex.cache.datastore.OnlineOrderingPreferenceSerializer
import com.taltenex.cache.datastore.UserSerializer
import com.taltenex.cache.datastore_models.LocalSerializable
import com.taltenex.cache.datastore_models.OnlineOrderingPreferenceSerializable
import com.taltenex.cache.datastore_models.UserSerializable
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CacheModule {
    private const val PREFERENCE_FILE = "master_key_preference"
    private const val MASTER_KEY_URI = "android-keystore://embargo-master"

    private const val KEYSET_NAME = "master_keyset"

    private const val USER_DATASTORE = "user.pb"
    private const val TOKEN_DATASTORE = "token.pb"

    private const val ONLINE_ORDERING_PREF_DATASTORE = "online_ordering_pref.pb"

    @Provides
    @Singleton
    fun providesAead(application: Application): Aead {
        // Registers Tink's AEAD key types; this must run before getPrimitive, or no AEAD primitive
        // is available for the keyset.
        AeadConfig.register()
        // On first run the builder generates an AES256_GCM keyset and saves it under KEYSET_NAME
        // in PREFERENCE_FILE; later runs load that saved keyset instead.
        return AndroidKeysetManager.Builder()
            .withSharedPref(application, KEYSET_NAME, PREFERENCE_FILE)
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri(MASTER_KEY_URI)
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    /**
     * Each store is a singleton because DataStore allows only one active instance per file in a
     * process.
     */
    @Provides
    @Singleton
    fun providesUserDataStore(application: Application, aead: Aead): DataStore<Result<UserSerializable>> {
        return DataStoreFactory.create(
            serializer = UserSerializer(aead),
            produceFile = { File(application.filesDir, "datastore/$USER_DATASTORE") }
        )
    }

    @Provides
    @Singleton
    fun provideLocalDataStore(application: Application, aead: Aead): DataStore<Result<LocalSerializable>> {
        // The LocalSerializable store is written to the file named by TOKEN_DATASTORE.
        return DataStoreFactory.create(
            serializer = LocalSerializer(aead),
            produceFile = { File(application.filesDir, "datastore/$TOKEN_DATASTORE") }
        )
    }

    @Provides
    @Singleton
    fun provideOnlineOrderingPreference(application: Application, aead: Aead): DataStore<OnlineOrderingPreferenceSerializable> {
        return DataStoreFactory.create(
            serializer = OnlineOrderingPreferenceSerializer(aead),
            produceFile = { File(application.filesDir, "datastore/$ONLINE_ORDERING_PREF_DATASTORE") }
        )

    }
}
