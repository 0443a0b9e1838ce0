package com.jalrezo.masterapp.settings.viewmodels

import android.os.Looper
import com.jalrezo.masterapp.database.utils.RoomDB
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContactSupportViewModelTest {

    @get:Rule
    val stubsDir = TemporaryFolder()

    @Before
    fun pointReplacementsAtFolder() {
        System.setProperty("masterapp.stubs.dir", stubsDir.root.path)
    }

    @After
    fun clearSetting() {
        System.clearProperty("masterapp.stubs.dir")
    }

    @Test
    fun requestIsStoredWithTheLogsAttachment() {
        runBlocking { RoomDB.Log.insert("zero adjustment failed") }
        val viewModel = ContactSupportViewModel()
        viewModel.formData.apply {
            subject.value = "Adjustment"
            name.value = "Ann Example"
            email.value = "ann@example.com"
            inputText.value = "The adjustment fails."
        }

        viewModel.submitRequest(null)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.submitResult.value?.isSuccess() != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(viewModel.submitResult.value!!.isSuccess())
        val request = JSONObject(File(stubsDir.root, "zendesk/requests/1.json").readText())
        assertEquals("Adjustment", request.getString("subject"))
        val token = request.getJSONArray("attachments").getString(0)
        assertTrue(File(stubsDir.root, "zendesk/uploads/$token/logs.txt").readText().endsWith("zero adjustment failed"))
    }
}
