/*
 * Configures the shared ColorSerializer for border colour fields, passing an empty string as their
 * default.
 */
package com.taltenex.datasource.remote.loyalty_scheme.type_convertor

import com.taltenex.datasource.remote.common.type_convertor.ColorSerializer

object BorderColorSerializer : ColorSerializer(
  defaultColor = "",
)
