/*
 * Configures the shared ColorSerializer for second colour fields, with its own fixed hex default.
 */
package com.taltenex.datasource.remote.loyalty_scheme.type_convertor

import com.taltenex.datasource.remote.common.type_convertor.ColorSerializer

object Color2Serializer : ColorSerializer(
  defaultColor = "#FFFFFF",
)
