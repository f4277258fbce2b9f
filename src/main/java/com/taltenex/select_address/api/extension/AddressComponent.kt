/*
 * Returns the first component name tagged with the given type, or an empty string.
 */
package com.taltenex.select_address.api.extension

import com.google.android.libraries.places.api.model.AddressComponent

fun List<AddressComponent>.getName(componentName: String): String {
    return this.firstOrNull {
        it.types.toList().contains(componentName)
    }?.name ?: ""
}
