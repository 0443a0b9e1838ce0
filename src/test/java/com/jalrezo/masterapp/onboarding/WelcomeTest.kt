/*
 * Checks that a first start shows a welcome overlay that its finish button closes. The idle helper
 * drains the Robolectric main looper until a condition holds, because fragment transactions run as
 * posted main-thread work.
 */
package com.jalrezo.masterapp.onboarding

import android.os.Looper
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.onboarding.views.WelcomeFragment
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(NativeAwareRunner::class)
class WelcomeTest {

    /**
     * Tries at most 200 times, 10 ms apart, and returns silently on timeout, so the asserts that
     * follow report any failure.
     */
    private fun idle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun firstStartWelcomeClosesOnFinish() {
        assertTrue(SharedPreferencesUtil.isFirstAppStart)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle { activity.overlayFragmentStack.isNotEmpty() }
        // single().single() requires exactly one overlay group holding exactly one fragment, and
        // the cast requires that fragment to be the welcome screen.
        val welcome = activity.overlayFragmentStack.single().single() as WelcomeFragment

        welcome.binding.fragmentWelcomeFinishButton.performClick()
        idle { !welcome.isAdded }
        assertFalse(activity.showingOverlayFragment)
        assertFalse(welcome.isAdded)
    }
}
