/*
 * Models the error shown to the user. ApiError holds server text as a plain string, while
 * LocalError points to a string resource. Both default to a warning icon, the default button text,
 * a visible close button and Unit as the click event.
 */
package com.taltenex.events.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltenex.events.R

sealed interface Error {

    data class ApiError(
        @StringRes val title: Int,
        val description: String,
        @DrawableRes val errorIcon: Int = R.drawable.ic_warning,
        @StringRes val buttonText: Int = R.string.default_button_text,
        val displayCloseButton: Boolean = true,
        val onClickEvent: Any = Unit
    ) : Error

    data class LocalError(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val errorIcon: Int = R.drawable.ic_warning,
        @StringRes val buttonText: Int = R.string.default_button_text,
        val displayCloseButton: Boolean = true,
        val onClickEvent: Any = Unit
    ) : Error
}
