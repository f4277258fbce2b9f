/*
 * An AppCompatActivity whose Hilt-generated base makes it an injection target.
 */
package com.taltenex.android_test_shared

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HiltTestActivity : Hilt_HiltTestActivity()
