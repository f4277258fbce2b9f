/*
 * Persists UserSerializable for DataStore as Aead-encrypted ProtoBuf wrapped in Result. readFrom
 * decrypts and decodes, and maps decode errors to Fail(UnableToFindObject); writeTo unwraps the
 * Result, then encodes and encrypts.
 */
package com.taltenex.cache.datastore

import androidx.datastore.core.Serializer
import com.taltenex.base.Result
import com.taltenex.cache.datastore_models.UserSerializable
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.map
import com.google.crypto.tink.Aead
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf

internal class UserSerializer(private val aead: Aead) : Serializer<Result<UserSerializable>> {
    /**
     * The default is a Success holding an empty UserSerializable, so an absent store reads as a
     * present default rather than a failure.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val defaultValue: Result<UserSerializable>
        get() = Result.Success(UserSerializable())

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun readFrom(input: InputStream): Result<UserSerializable> = try {
        var bytes = input.readBytes()
        // An empty store has nothing to decrypt
        if (bytes.isNotEmpty()) {
            bytes = aead.decrypt(bytes, null)
        }
        Result.Success(ProtoBuf.decodeFromByteArray(UserSerializable.serializer(), bytes))
    } catch (e: SerializationException) {
        Result.Fail(Failure.UnableToFindObject)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun writeTo(t: Result<UserSerializable>, output: OutputStream) {
        // The write happens only inside the map block, on the wrapped value; what map does with a
        // Fail decides whether anything is written.
        t.map {
            val bytes = ProtoBuf.encodeToByteArray(UserSerializable.serializer(), it)
            output.write(aead.encrypt(bytes, null))
        }
    }
}
