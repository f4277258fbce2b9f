/*
 * Reads and writes the tipping settings as ProtoBuf bytes encrypted with the given Aead.
 * Ciphertext is decrypted before decoding, and a decode error yields a new default object.
 */
package com.taltenex.cache.datastore

import androidx.datastore.core.Serializer
import com.taltenex.cache.datastore_models.LocalTippingSerializable
import com.google.crypto.tink.Aead
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf

internal class TippingSerializer(private val aead: Aead) :
    Serializer<LocalTippingSerializable> {
    /**
     * This is built anew on each access, so callers never share one default instance.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val defaultValue: LocalTippingSerializable
        get() = LocalTippingSerializable()

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun readFrom(input: InputStream): LocalTippingSerializable = try {
        var bytes = input.readBytes()
        // An empty store has nothing to decrypt
        if (bytes.isNotEmpty()) {
            bytes = aead.decrypt(bytes, null)
        }
        // An empty file skips decryption and is decoded straight from the zero-length array.
        ProtoBuf.decodeFromByteArray(LocalTippingSerializable.serializer(), bytes)
    } catch (e: SerializationException) {
        defaultValue
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun writeTo(t: LocalTippingSerializable, output: OutputStream) {
        val bytes = ProtoBuf.encodeToByteArray(LocalTippingSerializable.serializer(), t)
        // Encryption uses null associated data, which matches the decrypt call in readFrom.
        output.write(aead.encrypt(bytes, null))
    }
}
