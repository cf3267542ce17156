/*
 * Resets the app's process-wide state before each Robolectric test, then runs Robolectric's own
 * setup with a class loader that redirects the font folder lookup. All app and library classes are
 * reached by name through the sandbox's class loader, which is the one the test code runs in. The
 * thread's context loader is swapped only while super.beforeTest runs, and the finally block
 * always restores it.
 */
package com.melvonex.app

import java.lang.reflect.Method
import java.net.URL
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs a test on the manifest's App. Robolectric starts a new App for every test in one process,
 * while the app sets WorkManager and Firebase up once a process: their process-wide instances are
 * dropped before each test, as a new process would have none. Kotpref's models (objects) keep the
 * SharedPreferences of the first App that read them: they are pointed at the new App's. Robolectric's
 * native graphics copies the system fonts from the first `fonts/` folder on the class path, and the
 * mikepenz AARs there hold an empty one: while Robolectric sets up, `fonts/` names its own
 * (nativeruntime-dist-compat's).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = sandbox.robolectricClassLoader
        val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
        // The first null is the receiver of the static method and the second is its one argument,
        // which clears the stored instance.
        workManager.getMethod("setDelegate", workManager).invoke(null, null)
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        val kotprefModel = loader.loadClass("com.chibatching.kotpref.KotprefModel")
        // This is the backing field of the lazily built kotprefPreference property; replacing its
        // Lazy makes the next read build the preferences again.
        val preferences = kotprefModel.getDeclaredField("kotprefPreference\$delegate").apply { isAccessible = true }
        val newPreferences = loader.loadClass("com.chibatching.kotpref.KotprefModel\$kotprefPreference\$2")
            .getDeclaredConstructor(kotprefModel).apply { isAccessible = true }
        val lazy = loader.loadClass("kotlin.LazyKt").getMethod("lazy", loader.loadClass("kotlin.jvm.functions.Function0"))
            .apply { isAccessible = true }
        // Only these objects are repointed: a Kotpref model that is added to the app but left out
        // of this list keeps the first test's App's preferences.
        for (model in listOf("com.melvonex.app.config.AppSettings", "com.melvonex.app.features.auth.UserManager",
                "com.melvonex.app.features.tracking.TrackingSettings", "com.melvonex.android.analysis.models.AnalysisInfo")) {
            val instance = loader.loadClass(model).getField("INSTANCE").get(null)
            // newInstance binds a fresh initializer to this model and lazy wraps it, so the
            // preferences come from whichever App exists when the model is first read in this
            // test.
            preferences.set(instance, lazy.invoke(null, newPreferences.newInstance(instance)))
        }
        val thread = Thread.currentThread()
        val contextLoader = thread.contextClassLoader
        thread.contextClassLoader = RobolectricFontsFirst(contextLoader)
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
        } finally {
            thread.contextClassLoader = contextLoader
        }
    }

    /**
     * For `fonts/` it takes the URL of the first fonts/DroidSans.ttf and strips the file name, so
     * jar:file:/a.jar!/fonts/DroidSans.ttf gives jar:file:/a.jar!/fonts/. If that file is missing
     * it answers null, and every other name goes to the parent unchanged.
     */
    private class RobolectricFontsFirst(parent: ClassLoader) : ClassLoader(parent) {
        override fun getResource(name: String): URL? =
            if (name == "fonts/") parent.getResource("fonts/DroidSans.ttf")?.let { URL(it.toString().removeSuffix("DroidSans.ttf")) }
            else parent.getResource(name)
    }
}
