/*
 * Intents for the loading screen: an initial start and a data-validation request.
 */
package com.taltenex.home.ui.loading

import com.taltenex.base.pattern.Intent

sealed class LoadingIntent : Intent {
    object Init : LoadingIntent()
    object ValidateData : LoadingIntent()
}
