/*
 * Optional string-resource label; -1 is returned unless an implementer overrides it.
 */
package com.taltenex.base.presentation

import androidx.annotation.StringRes

interface WithLabel {
    @get:StringRes
    val labelResourceId: Int get() = -1
}
