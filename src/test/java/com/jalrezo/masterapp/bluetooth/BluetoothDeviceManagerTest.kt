/*
 * Checks BluetoothDeviceManager against ed1, ed2 and smartRef, which StandInDevices puts in range
 * as Bluetooth LE devices before MainActivity is built. startApp must run first in each test. It
 * installs the devices, builds the activity whose bluetoothDeviceManager the tests use, and
 * registers events to record the manager's callbacks. Time advances only through idle, which runs
 * the main looper for a given number of seconds of clock time. connect runs one scan and returns
 * the most recently connected device.
 */
package com.jalrezo.masterapp.bluetooth

import android.os.Looper
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.constants.BluetoothConstants.SmartRef
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManager
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManagerInterface
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.bluetooth.services.BluetoothServiceBase
import com.jalrezo.masterapp.firebase.models.FirmwareVersion
import com.jalrezo.masterapp.stubs.devices.EasyDens1StandIn
import com.jalrezo.masterapp.stubs.devices.EasyDens2StandIn
import com.jalrezo.masterapp.stubs.devices.SmartRefStandIn
import com.jalrezo.masterapp.stubs.devices.StandInDevice
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(NativeAwareRunner::class)
class BluetoothDeviceManagerTest {
    private val ed1 = EasyDens1StandIn()
    private val ed2 = EasyDens2StandIn()
    private val smartRef = SmartRefStandIn()
    private val events = Events()
    private lateinit var activity: MainActivity
    /**
     * This is a getter, so each access reads the current activity's manager, and it works only
     * after startApp has set activity.
     */
    private val manager get() = activity.bluetoothDeviceManager

    private fun startApp(vararg devices: StandInDevice) {
        StandInDevices.install(*devices)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        manager.addCallback(events)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * A false return from singleScan fails the test. Two seconds of looper time are allowed for
     * the scan and connection, and the last entry of connectedDevices is taken as the device just
     * connected.
     */
    private fun connect(): BLEDevice {
        assertTrue(manager.singleScan())
        idle(2)
        return manager.connectedDevices.last()
    }

    @Test
    fun singleScanConnectsEachStandInAndItBecomesReady() {
        startApp(ed1, ed2, smartRef)
        // The map below is keyed by name, so it checks that the three connections reached three
        // distinct devices with the right types. ready counts one deviceReady per connection.
        repeat(3) { connect() }

        assertEquals(
            mapOf(ed1.name to BluetoothDeviceType.ED1, ed2.name to BluetoothDeviceType.ED2, smartRef.name to BluetoothDeviceType.SMARTREF1),
            manager.connectedDevices.associate { it.getDeviceName(activity) to it.type }
        )
        assertEquals(3, events.ready)
    }

    @Test
    fun multiScanListsEveryStandInWithoutConnecting() {
        startApp(ed1, ed2, smartRef)
        manager.multiScan(false)
        // MULTI_SCAN_MS is in milliseconds and integer division turns it into whole seconds for
        // idle; for example, 5000 becomes 5, and any remainder below a second is dropped.
        idle(BluetoothDeviceManager.MULTI_SCAN_MS / 1000)

        assertTrue(events.multiScanFinished)
        assertEquals(
            mapOf(ed1.address to BluetoothDeviceType.ED1, ed2.address to BluetoothDeviceType.ED2, smartRef.address to BluetoothDeviceType.SMARTREF1),
            manager.foundDevices.entries.associate { it.key.address to it.value }
        )
        // With the argument false, multiScan only fills foundDevices, mapping each BluetoothDevice
        // to its detected type, and leaves connectedDevices empty.
        assertTrue(manager.connectedDevices.isEmpty())
    }

    @Test
    fun smartRefWarningBitsShowTheAmbientLightWarning() {
        startApp(smartRef)
        val device = connect()
        val warnings = Warnings().also { device.addBluetoothServiceListener(it) }

        // Two warning bits are set, but the list must equal exactly one pair, the ambient light
        // bit and its string resource. Any call for the prism bit through the resource-id overload
        // therefore fails the test.
        device.triggerWarning(
            SmartRef.DCP.DEVICE_WARNING_BASE or SmartRef.Warning.DEVICE_WARNING_PRISM_DIRTY_BIT or SmartRef.Warning.DEVICE_WARNING_AMB_LIGHT_BIT
        )
        idle(1)

        assertEquals(listOf(SmartRef.Warning.DEVICE_WARNING_AMB_LIGHT_BIT to R.string.device_warning_amb_light), warnings.shown)
    }

    @Test
    fun disconnectRemovesTheDevice() {
        startApp(ed2)
        val device = connect()

        // disconnect must remove the device from connectedDevices and report it exactly once
        // through onDisconnected within one second of looper time.
        manager.disconnect(device)
        idle(1)

        assertTrue(manager.connectedDevices.isEmpty())
        assertEquals(listOf(device), events.disconnected)
    }

    /**
     * Counts deviceReady calls, records multi-scan completion and disconnected devices, and
     * ignores scanning.
     */
    private class Events : BluetoothDeviceManagerInterface {
        var ready = 0
        var multiScanFinished = false
        val disconnected = mutableListOf<BLEDevice>()
        override fun multiScanFinished() { multiScanFinished = true }
        override fun scanning() {}
        override fun deviceReady() { ready++ }
        override fun onDisconnected(bleDevice: BLEDevice) { disconnected.add(bleDevice) }
    }

    /**
     * Records only warnings given by string resource id, as code to message id pairs; every other
     * listener call is ignored.
     */
    private class Warnings : BluetoothServiceBase.BluetoothServiceListener {
        val shown = mutableListOf<Pair<Int, Int>>()
        override fun showWarningMessage(bleDevice: BLEDevice, code: Int, messageId: Int, sticky: Boolean) {
            shown.add(code to messageId)
        }
        override fun showWarningMessage(bleDevice: BLEDevice, code: Int, message: String, sticky: Boolean) {}
        override fun showErrorMessage(bleDevice: BLEDevice, code: Int, message: String, sticky: Boolean) {}
        override fun showErrorMessage(bleDevice: BLEDevice, code: Int, messageId: Int, sticky: Boolean) {}
        override fun hideMessage(bleDevice: BLEDevice, messageId: Int) {}
        override fun hideMessage(bleDevice: BLEDevice, message: String) {}
        override fun showBatteryAlert(bleDevice: BLEDevice, message: String) {}
        override fun showForceDeviceUpdate(bleDevice: BLEDevice, firmwareVersion: FirmwareVersion) {}
    }
}
