/*
 * Extensions for reaching the hosting AppCompatActivity from a Context, reading system bar
 * heights, showing Material date and time pickers, and getting activity-scoped Hilt ViewModels in
 * Compose. The pickers are shown through the activity's supportFragmentManager and report a choice
 * only through their confirm-button callbacks. activityViewModel ties the ViewModel to the
 * activity's store, so composables in the same activity get the same instance.
 */
package com.taltenex.ui_common.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.taltenex.ui_theme.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

/**
 * Unwraps ContextWrapper layers one at a time until an AppCompatActivity is found; a context that
 * is neither, such as the application, gives null.
 */
tailrec fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Activity.getStatusBarHeight(): Int {
    // Looks up the platform's own dimension by name; a missing resource gives id 0, so the height
    // falls back to 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Activity.getNavigationBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * A null initialDate leaves no day preselected; the callback gets the picker's Long selection in
 * milliseconds.
 */
fun AppCompatActivity.showDatePicker(initialDate: Long?, onDateSelected: (Long) -> Unit) {
    val datePicker = MaterialDatePicker.Builder.datePicker().setSelection(initialDate)
        .setTheme(R.style.MaterialCalendarTheme).build()

    datePicker.show(supportFragmentManager, datePicker.toString())

    datePicker.addOnPositiveButtonClickListener(onDateSelected)
}

/**
 * The clock is 24-hour, so the callback gets an hour from 0 to 23 and then the minute; dismissing
 * without confirming calls nothing.
 */
fun AppCompatActivity.showTimePicker(onTimeSelected: (Int, Int) -> Unit) {
    val timePicker = MaterialTimePicker.Builder()
        .setTimeFormat(TimeFormat.CLOCK_24H)
        .build()

    timePicker.show(supportFragmentManager, timePicker.toString())

    timePicker.addOnPositiveButtonClickListener {
        onTimeSelected(timePicker.hour, timePicker.minute)
    }

}

@Composable
@SuppressWarnings("UnusedPrivateMember")
inline fun <reified VM : ViewModel> activityViewModel(): VM {
    // LocalContext must be the AppCompatActivity itself, not a wrapper, or the cast throws; the
    // Hilt factory falls back on the activity's default factory.
    val viewModelStoreOwner: ViewModelStoreOwner = LocalContext.current as AppCompatActivity
    val factory = HiltViewModelFactory(LocalContext.current, (viewModelStoreOwner as AppCompatActivity).defaultViewModelProviderFactory)
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    return viewModel(viewModelStoreOwner = viewModelStoreOwner, factory = factory, extras = extras)
}
