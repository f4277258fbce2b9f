/*
 * A bare Application subclass with no overrides.
 */
package com.taltenex.android_test_shared

import android.app.Application

class TestApplication : Application()
