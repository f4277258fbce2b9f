/*
 * Gender options, each pairing the key sent back on selection with a display label resource.
 */
package com.taltenex.settings.ui.profile

import com.taltenex.settings.R

enum class Gender(val key: String, val labelResourceId: Int) {
    MALE(key = "Male", labelResourceId = R.string.male),
    FEMALE(key = "Female", labelResourceId = R.string.female),
    OTHER(key = "Other", labelResourceId = R.string.other)
}
