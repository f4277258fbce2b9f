/*
 * Groups a source, API key and token, each defaulting to empty.
 */
package com.taltenex.data.entity

data class NetworkEntity(
    val source: String = "",
    val apiKey: String = "",
    val token: String = ""
)
