/*
 * Configures the shared ColorSerializer for third colour fields, with its own fixed hex default.
 */
package com.taltenex.datasource.remote.loyalty_scheme.type_convertor

import com.taltenex.datasource.remote.common.type_convertor.ColorSerializer

object Color3Serializer : ColorSerializer(
  defaultColor = "#314655",
)
