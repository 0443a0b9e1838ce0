package com.jalrezo.masterapp

import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * A JNI library binds to one class loader per JVM, and every Robolectric sandbox is its own class
 * loader: CalculatorWrapper (which loads the native libraries and touches no android.* class) is
 * kept in the application class loader, so every sandbox shares the one loaded library.
 */
class NativeAwareRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass(CalculatorWrapper::class.java.name)
            .build()
}
