package com.jalrezo.masterapp.firebase

import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FileDownloadTask
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.firebase.models.FirmwareVersion
import com.jalrezo.masterapp.firebase.services.FirmwareVersionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class FirmwareVersionServiceTest {

    @get:Rule
    val stubsDir = TemporaryFolder()

    @Before
    fun pointReplacementsAtFolder() {
        // Set before each test, since both the Firestore data and the storage downloads in this
        // test come from this folder.
        System.setProperty("masterapp.stubs.dir", stubsDir.root.path)
    }

    @After
    fun clearSetting() {
        // Cleared so that later tests in the same JVM don't see this folder.
        System.clearProperty("masterapp.stubs.dir")
    }

    @Test
    fun firmwareComesBackInVersionOrderWithItsFile() {
        val storageFile = File(stubsDir.root, "storage/masterapp-firmware/ed2/2.1.0.zip")
        storageFile.parentFile!!.mkdirs()
        storageFile.writeText("firmware 2.1.0")
        val collection = FirebaseFirestore.getInstance().collection(BluetoothDeviceType.ED2.getFirmwarePath())
        collection.add(
            mapOf(
                "software_version" to "2.1.0",
                "software_file_url" to "gs://masterapp-firmware/ed2/2.1.0.zip",
                "timestamp" to Timestamp(1_700_000_000, 0),
                "min_android_versions" to mapOf("masterapp" to "1.0.0")
            )
        )
        // The second document has no timestamp and no minimum app versions.
        collection.add(mapOf("software_version" to "2.0.5", "software_file_url" to "gs://masterapp-firmware/ed2/2.0.5.zip"))

        var versions: List<FirmwareVersion> = emptyList()
        FirmwareVersionService.getAllFirmwareVersions(BluetoothDeviceType.ED2) { task: Task<QuerySnapshot> ->
            versions = task.result.documents.map { FirmwareVersion(it.id, it.getData()) }
        }
        // The query callback only runs once the main looper is idled, so versions stays empty
        // until then.
        shadowOf(Looper.getMainLooper()).idle()

        // The versions come back ascending, 2.0.5 before 2.1.0, even though they were added in the
        // opposite order.
        assertEquals(listOf("2.0.5", "2.1.0"), versions.map { it.software_version })
        val newest = versions.last()
        // The value comes from the "masterapp" entry of min_android_versions.
        assertEquals("1.0.0", newest.correctMinAppVersion)
        assertEquals(Timestamp(1_700_000_000, 0), newest.timestamp)

        val downloaded = File(stubsDir.root, "download.zip")
        val results = mutableListOf<Task<FileDownloadTask.TaskSnapshot>>()
        // Both downloads write into the same file, and their results are added to the list in the
        // order the callbacks fire.
        FirmwareVersionService.getFirmware(newest.software_file_url!!, downloaded) { results.add(it) }
        FirmwareVersionService.getFirmware(versions.first().software_file_url!!, downloaded) { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(results[0].isSuccessful)
        // The file still holds the 2.1.0 content after the second download, so the failed download
        // didn't overwrite it.
        assertEquals("firmware 2.1.0", downloaded.readText())
        assertFalse(results[1].isSuccessful)
    }
}
