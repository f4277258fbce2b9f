/*
 * Stores a LocalSerializable for DataStore as ProtoBuf bytes encrypted with the given Aead, and
 * wraps the value in Result. readFrom decrypts and then decodes, while writeTo encodes and then
 * encrypts, so the two must keep these steps in mirrored order.
 */
package com.taltenex.cache.datastore

import androidx.datastore.core.Serializer
import com.taltenex.base.Result
import com.taltenex.cache.datastore_models.LocalSerializable
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.map
import com.google.crypto.tink.Aead
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf

internal class LocalSerializer(private val aead: Aead) :
    Serializer<Result<LocalSerializable>> {
    /**
     * Builds a fresh Success around a default LocalSerializable each time it is read.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val defaultValue: Result<LocalSerializable>
        get() = Result.Success(LocalSerializable())

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun readFrom(input: InputStream): Result<LocalSerializable> = try {
        var bytes = input.readBytes()
        // An empty store has nothing to decrypt
        if (bytes.isNotEmpty()) {
            bytes = aead.decrypt(bytes, null)
        }
        Result.Success(ProtoBuf.decodeFromByteArray(LocalSerializable.serializer(), bytes))
    } catch (e: SerializationException) {
        // A decode error is reported as a Fail with UnableToFindObject, not as the default value.
        Result.Fail(Failure.UnableToFindObject)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun writeTo(t: Result<LocalSerializable>, output: OutputStream) {
        t.map {
            // The associated data is null, which must match the decrypt call in readFrom, or
            // stored bytes cannot be decrypted.
            output.write(aead.encrypt(ProtoBuf.encodeToByteArray(LocalSerializable.serializer(), it), null))
        }
    }
}
