package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import com.taltenex.ui_common.R

/**
 * Long repeated text with icons on both sides. The second argument is an empty lambda.
 */
object `ComposableSingletons$EmbargoTextFieldKt` {
  // Preview content: a text field with long text and icons on both sides
  internal val lambda_1: @Composable () -> Unit = {
    EmbargoTextField("Hi Hi  Hi Hi  Hi Hi  Hi Hi  Hi Hi  Hi Hi  Hi Hi  Hi Hi  Hi Hi  Hi Hi  ",
        {  }, leadingIconId = R.drawable.ic_user, trailingIcon = R.drawable.ic_user)
  }
}
