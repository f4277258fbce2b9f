/*
 * Configures the shared PrefixImageSerializer for scheme logos, with a base URL built from the
 * asset host and LOGO_URL.
 */
package com.taltenex.datasource.remote.loyalty_scheme.type_convertor

import com.taltenex.datasource.remote.common.type_convertor.PrefixImageSerializer

internal val LOGO_URL = "logos/"

object SchemeLogoImageSerializer : PrefixImageSerializer(
  baseUrl = "https://assets.example/$LOGO_URL",
)
