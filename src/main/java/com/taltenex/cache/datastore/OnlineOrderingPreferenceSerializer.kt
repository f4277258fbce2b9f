/*
 * Persists the online ordering preference as ProtoBuf bytes encrypted with the given Aead, and
 * returns the plain object rather than a Result. On read, bytes are decrypted before decoding; on
 * write, encoding comes before encryption.
 */
package com.taltenex.cache.datastore

import androidx.datastore.core.Serializer
import com.taltenex.cache.datastore_models.OnlineOrderingPreferenceSerializable
import com.google.crypto.tink.Aead
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf

internal class OnlineOrderingPreferenceSerializer(private val aead: Aead) : Serializer<OnlineOrderingPreferenceSerializable> {
    @OptIn(ExperimentalSerializationApi::class)
    override val defaultValue: OnlineOrderingPreferenceSerializable
        get() = OnlineOrderingPreferenceSerializable()

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun readFrom(input: InputStream): OnlineOrderingPreferenceSerializable = try {
        // readBytes takes the whole stream, because the ciphertext is decrypted as a single block.
        var bytes = input.readBytes()
        // An empty store has nothing to decrypt
        if (bytes.isNotEmpty()) {
            // The associated data is null here and in writeTo, and both sides must pass the same
            // value.
            bytes = aead.decrypt(bytes, null)
        }
        ProtoBuf.decodeFromByteArray(OnlineOrderingPreferenceSerializable.serializer(), bytes)
    } catch (e: SerializationException) {
        // A decode error falls back to a newly built default object instead of propagating.
        defaultValue
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun writeTo(t: OnlineOrderingPreferenceSerializable, output: OutputStream) {
        val bytes = ProtoBuf.encodeToByteArray(OnlineOrderingPreferenceSerializable.serializer(), t)
        output.write(aead.encrypt(bytes, null))
    }
}
