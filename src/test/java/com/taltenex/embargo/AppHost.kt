package com.taltenex.embargo

import android.app.Application
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.taltenex.stubs.backend.BackendServer
import com.taltenex.stubs.host.PaymentSheetStandIn
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck
import org.junit.rules.ExternalResource
import timber.log.Timber

/**
 * What the real TalteNex runs on in these tests (the app is made lazily, at its first use): the
 * backend replacement on loopback, named as the app's server before the app exists. Afterwards the
 * app's Room databases and WorkManager are closed, and the process-wide state the app start leaves
 * (WorkManager's default instance, Timber trees, FirebaseApp, the payment sheet's answers) is cleared.
 */
class AppHost : ExternalResource() {
    lateinit var server: BackendServer
    private var setting: String? = null

    val app: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        clearWorkManager()
        server = BackendServer.start()
        setting = System.setProperty("taltenex.server", server.url)
    }

    override fun after() {
        WorkManagerImpl.getInstance()?.workDatabase?.close()
        clearWorkManager()
        closeDatabases()
        Timber.uprootAll()
        FirebaseApp.clearInstancesForTest()
        PaymentSheetStandIn.presented.clear()
        PaymentSheetStandIn.answer = { PaymentSheetResult.Canceled }
        server.close()
        setting?.let { System.setProperty("taltenex.server", it) } ?: System.clearProperty("taltenex.server")
    }

    /** The Room databases the app's Hilt graph opened (its scoped instances). */
    private fun closeDatabases() {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val instance = DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
        generateSequence<Class<*>>(component.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .onEach { it.isAccessible = true }
            .mapNotNull { it.get(component) as? DoubleCheck<*> }
            .mapNotNull { instance.get(it) as? RoomDatabase }
            .forEach { it.close() }
    }

    /** WorkManager keeps the first app's instance for the whole process; each test's app starts its own. */
    private fun clearWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
