package com.taltenex.embargo.activity.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Holds no state, so this single object can be registered wherever a result callback is needed.
 */
internal object MainActivityResultCallback : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The result code is read but not acted upon.
        result.resultCode
    }
}
