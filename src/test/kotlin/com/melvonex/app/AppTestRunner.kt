package com.melvonex.app

import java.lang.reflect.Method
import java.net.URL
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs a test on the manifest's App. Robolectric starts a new App for every test in one process,
 * while the app sets WorkManager and Firebase up once a process: their process-wide instances are
 * dropped before each test, as a new process would have none. Robolectric's native graphics copies
 * the system fonts from the first `fonts/` folder on the class path, and the mikepenz AARs there
 * hold an empty one: while Robolectric sets up, `fonts/` names its own (nativeruntime-dist-compat's).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = sandbox.robolectricClassLoader
        val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
        workManager.getMethod("setDelegate", workManager).invoke(null, null)
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        val thread = Thread.currentThread()
        val contextLoader = thread.contextClassLoader
        thread.contextClassLoader = RobolectricFontsFirst(contextLoader)
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
        } finally {
            thread.contextClassLoader = contextLoader
        }
    }

    private class RobolectricFontsFirst(parent: ClassLoader) : ClassLoader(parent) {
        override fun getResource(name: String): URL? =
            if (name == "fonts/") parent.getResource("fonts/DroidSans.ttf")?.let { URL(it.toString().removeSuffix("DroidSans.ttf")) }
            else parent.getResource(name)
    }
}
