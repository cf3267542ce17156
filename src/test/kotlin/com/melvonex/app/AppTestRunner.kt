package com.melvonex.app

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs a test on the manifest's App. Robolectric starts a new App for every test in one process,
 * while the app sets WorkManager and Firebase up once a process: their process-wide instances are
 * dropped before each test, as a new process would have none.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = sandbox.robolectricClassLoader
        val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
        workManager.getMethod("setDelegate", workManager).invoke(null, null)
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
