/*
 * Holds two composable lambdas, each drawing one sign-in provider icon from drawable resources,
 * with a localized content description taken from string resources.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.R

internal object `ComposableSingletons$OtherSignInButtonsKt` {
    /**
     * Google icon, described by the login-with-Google string.
     */
    val lambda_1: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_google),
            contentDescription = stringResource(R.string.new_user_content_description_login_with_google)
        )
    }

    /**
     * Same pattern as lambda_1, using the Facebook drawable and string.
     */
    val lambda_2: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_facebook),
            contentDescription = stringResource(R.string.new_user_content_description_login_with_facebook)
        )
    }
}
