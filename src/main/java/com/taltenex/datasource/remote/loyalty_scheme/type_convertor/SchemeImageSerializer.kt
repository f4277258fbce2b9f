/*
 * Configures the shared PrefixImageSerializer for scheme images, with a base URL built from the
 * asset host and LOYALTY_IMAGE_URL.
 */
package com.taltenex.datasource.remote.loyalty_scheme.type_convertor

import com.taltenex.datasource.remote.common.type_convertor.PrefixImageSerializer

internal val LOYALTY_IMAGE_URL = "loyaltySchemes/"

object SchemeImageSerializer : PrefixImageSerializer(
  baseUrl = "https://assets.example/$LOYALTY_IMAGE_URL",
)
