/*
 * Hosts the app's Compose UI and ties payment, NFC, Bluetooth and location handling to the
 * activity lifecycle. onCreate builds the PaymentSheet, registers the NFC observer and the
 * Bluetooth launcher, then sets the content. AndroidX requires activity result registrations to
 * happen before the activity is started. Later, startPayment configures Stripe and presents the
 * sheet, and its outcome comes back through onPaymentSheetResult to PaymentHelper. New intents are
 * forwarded to the EventBus, the base context is swapped for a locale-specific one before
 * resources load, and the composable helpers lay out the bottom bar, its FAB and the navigation
 * host.
 */
package com.taltenex.embargo.activity.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.MainDispatcher
import com.taltenex.collect_point.embargo_device_observers.nfc.Nfc
import com.taltenex.embargo.R
import com.taltenex.embargo.localehelper.LocaleHelper
import com.taltenex.embargo.localehelper.LocaleHelperEntryPoint
import com.taltenex.embargo.navigation.AppNavigator
import com.taltenex.embargo.services.LocationService
import com.taltenex.events.error.EventBus
import com.taltenex.online_ordering.exceptions.StripePaymentException
import com.taltenex.payment.PaymentHelper
import com.taltenex.ui_common.component.molecule.EmbargoFab
import com.taltenex.ui_common.component.organism.BottomNavigationBar
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.google.accompanist.insets.ProvideWindowInsets
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

/**
 *  The MainActivity for the application, this sets up the payment sheet, NFC observer and the Compose content
 *
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned in onCreate, so launching it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var paymentHelper: PaymentHelper

    @Inject
    lateinit var locationService: LocationService

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var nfc: Nfc

    /**
     * Created in onCreate; startPayment depends on it, so calling startPayment earlier throws on
     * the uninitialised lateinit.
     */
    private lateinit var paymentSheet: PaymentSheet

    /**
     * Maps Stripe's outcome first to the shared Result type and then to exactly one PaymentHelper
     * call: Canceled leads to cancelPayment, Failed is logged and leads to failPayment, and
     * Completed leads to successPayment.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        val result: Result<Unit> = when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> Result.Fail(StripePaymentException.PaymentCancelled)
            is PaymentSheetResult.Failed -> {
                Timber.e("Error: ${paymentSheetResult.error}")
                Result.Fail(StripePaymentException.StripePaymentFailed(paymentSheetResult.error))
            }
            is PaymentSheetResult.Completed -> Result.Success(Unit)
        }

        when (result) {
            is Result.Fail -> {
                // Compared by equality with the PaymentCancelled object; any other error, such as
                // StripePaymentFailed, goes to failPayment.
                if (result.error == StripePaymentException.PaymentCancelled) {
                    paymentHelper.cancelPayment()
                } else {
                    paymentHelper.failPayment()
                }
            }
            is Result.Success -> paymentHelper.successPayment()
            // The when above never produces Loading, so this branch is reached by no path through
            // this method and only makes the when exhaustive.
            Result.Loading -> throw NotImplementedError()
        }
    }

    /**
     * PaymentConfiguration.init sets the publishable key globally on every call, before the sheet
     * is presented, so the most recent key is the one in use. customer and ephemeralKey form the
     * customer configuration, intentSecret is the PaymentIntent client secret, and currencyCode
     * goes only to the Google Pay configuration.
     */
    internal fun startPayment(
        publisherKey: String,
        customer: String,
        intentSecret: String,
        ephemeralKey: String,
        currencyCode: String
    ) {

        // Set up customer configuration to be passed to the payment sheet
        val customerConfig = PaymentSheet.CustomerConfiguration(
            customer,
            ephemeralKey
        )

        // Set the environment for Google Pay
        val googlePayConfig = PaymentSheet.GooglePayConfiguration(
            environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
            countryCode = "GB",
            currencyCode = currencyCode
        )

        // Initialize payment configuration to be passed to the payment sheet
        PaymentConfiguration.init(this, publisherKey)
        // The first argument is the merchant display name shown on the sheet.
        val configuration = PaymentSheet.Configuration(
            "Example Merchant Co.",
            customer = customerConfig,
            googlePay = googlePayConfig
        )

        // Bring up the payment sheet and accept the payment
        paymentSheet.presentWithPaymentIntent(intentSecret, configuration)
    }

    /**
     * Each non-null intent delivered to the already running activity is published on the EventBus
     * for other components to handle; a null intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let(eventBus::send)
    }

    /**
     *  Wraps the base context in a context carrying the app's selected Locale.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Wrapping happens here, before onCreate, so every later resource lookup, including
        // stringResource in Compose, uses the chosen locale.
        newBase?.let {
            super.attachBaseContext(
                getLocaleHelper(newBase).getLocaleContext(newBase)
            )
        }
    }

    private fun getLocaleHelper(newBase: Context): LocaleHelper = EntryPointAccessors.fromApplication<LocaleHelperEntryPoint>(newBase).getLocaleHelperEntryPoint()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PaymentSheet registers an activity result callback, so it has to be built here in
        // onCreate and not when a payment starts.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Nfc is a lifecycle observer, so from here on it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(nfc)
        enableBluetoothLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != RESULT_OK) {
                    // A refusal is only logged; nothing retries or reports it further.
                    Timber.d("Bluetooth was not enabled")
                }
            }
        // Null on devices without NFC; the value is passed as-is into the content.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        setContent {
            // Lets deals with insets (navigation / status bars) issues
            ProvideWindowInsets {
                EmbargoTheme {
                    // MainActivityContent receives this activity and the adapter, and the
                    // composable it returns is invoked at once.
                    MainActivityContent(this, nfcAdapter)()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The device location is taken once each time the app comes to the front (nothing starts
        // without the location permission, which the location dialog asks for).
        locationService.startLocationUpdate()
    }

    /**
     * Only checks, never requests. From API 31, Bluetooth access is split into scan and connect
     * runtime permissions and both must be granted. Older releases use the single BLUETOOTH
     * permission.
     */
    internal fun hasBluetoothPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= 31) {
            hasPermission("android.permission.BLUETOOTH_SCAN") && hasPermission("android.permission.BLUETOOTH_CONNECT")
        } else {
            hasPermission("android.permission.BLUETOOTH")
        }

    /**
     * Asks PackageManager about this app's own package and returns true only for
     * PERMISSION_GRANTED.
     */
    private fun hasPermission(permission: String): Boolean =
        packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED

    @Composable
    internal fun BottomNavigationFAB(
        modifier: Modifier = Modifier,
        shape: Shape,
        onClick: () -> Unit
    ) {
        // The size uses the same dimension that BottomNavigationBar passes as spacingSize; onClick
        // and shape are forwarded unchanged.
        EmbargoFab(
            modifier = modifier.size(AppTheme.dimensions.BOTTOM_NAVIGATION_FAB_SIZE),
            shape = shape,
            resourceId = R.drawable.ic_fab_collect_stamp,
            contentDescription = stringResource(R.string.collect_point_fab_content_description),
            onClick = onClick
        )
    }

    /**
     * The inner BottomNavigationBar call resolves to the imported organism component, not to this
     * method, because it passes parameters such as spacingSize that this method does not declare.
     */
    @Composable
    internal fun BottomNavigationBar(
        modifier: Modifier = Modifier,
        menuOptionSelected: MenuOption?,
        cutoutShape: Shape,
        enabled: Boolean,
        notificationCount: Int,
        onClick: (MenuOption) -> Unit
    ) {

        // The gap between the items is as wide as BottomNavigationFAB, so the bar's cutout matches
        // the button. notificationCount is shown on Home.
        BottomNavigationBar(
            modifier = modifier
                .navigationBarsPadding()
                .height(AppTheme.dimensions.BOTTOM_NAVIGATION_HEIGHT),
            enabled = enabled,
            cutoutShape = cutoutShape,
            spacingSize = AppTheme.dimensions.BOTTOM_NAVIGATION_FAB_SIZE,
            notificationCount = notificationCount,
            selectedMenuOption = menuOptionSelected,
            onClick = onClick
        )
    }

    /**
     * Fills the screen on a white background and hosts AppNavigator. The callbacks are passed
     * straight through so destinations can change the bottom bar state, ask for location
     * permission and report whether the bottom sheet is cancellable.
     */
    @Composable
    internal fun AppContents(
        modifier: Modifier = Modifier,
        navController: NavHostController,
        navigationBarStateChange: (BottomNavigationBarState) -> Unit,
        requestLocationPermission: () -> Unit,
        bottomSheetCancellableStateChange: (Boolean) -> Unit,
    ) {

        Box(
            modifier = modifier
                .background(AppTheme.colors.systemWhite)
                .fillMaxSize()
        ) {
            AppNavigator(
                navController,
                navigationBarStateChange,
                requestLocationPermission,
                bottomSheetCancellableStateChange
            )
        }

    }

}
