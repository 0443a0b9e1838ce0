package com.jalrezo.masterapp.iap

import android.os.Looper
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IAPManagerTest {

    @Test
    fun listsBothSubscriptionsAndAPurchaseAttemptLeavesPremiumOff() {
        // a subscription that has lapsed since the last start
        SharedPreferencesUtil.setIsPremiumMember(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(IAPManager.receivedAllProducts)
        assertTrue(IAPManager.oneYearFreeYearlySku!!.price.isNotEmpty())
        assertTrue(IAPManager.oneWeekFreeMonthlySku!!.price.isNotEmpty())
        assertFalse(SharedPreferencesUtil.getIsPremiumMember())

        val answers = mutableListOf<String>()
        val callback = object : IAPManagerInterface {
            override fun purchased() { answers.add("purchased") }
            override fun error() { answers.add("error") }
            override fun ready() {}
            override fun cancelled() { answers.add("cancelled") }
        }
        IAPManager.addCallback(callback)
        IAPManager.purchaseOneYearFreeYearly(activity)
        shadowOf(Looper.getMainLooper()).idle()
        IAPManager.removeCallback(callback)

        assertEquals(listOf("error"), answers)
        assertFalse(SharedPreferencesUtil.getIsPremiumMember())
    }
}
