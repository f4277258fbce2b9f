/*
 * Carries a serializable popup message body with up to five optional titles.
 */
package com.taltenex.datasource.remote.message.response_body

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode without error.
 */
@Serializable
data class PopupMessageResponse(
    val title1: String? = null,
    val title2: String? = null,
    val title3: String? = null,
    val title4: String? = null,
    val title5: String? = null
)
