/*
 * Checks whether a newer firmware or software package exists for the connected BLE device and
 * installs it. setupUI registers a connection callback and starts a version query. The query's
 * result in firmwareVersionCallback2 sets the view-model flags, the display texts and the file
 * URL. The install button asks for confirmation, then startEasyDensUpdate downloads the file into
 * a temp file with a 30-second limit. firmwareFileCallback passes the file's Uri to startUpdate,
 * and mDfuProgressListener reports progress and the final result. The steps share state through
 * the view model (fileUrl, softwareFileUrl, file, downloadedFile, currentlyUpdating) and through
 * downloadAttempt and downloadTimedOut, which keep a late download from acting after a timeout.
 */
package com.jalrezo.masterapp.settings.device_settings.update.views

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalrezo.masterapp.ACTIVE_TAB
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManagerInterface
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.databinding.FragmentUpdateDeviceBinding
import com.jalrezo.masterapp.extensions.versionSum
import com.jalrezo.masterapp.firebase.models.FirmwareVersion
import com.jalrezo.masterapp.firebase.services.FirmwareVersionService
import com.jalrezo.masterapp.settings.device_settings.update.viewmodels.UpdateDeviceViewModel
import com.jalrezo.masterapp.utils.DateUtil
import com.jalrezo.masterapp.utils.VersionsUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FileDownloadTask
import java.io.File
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter

class UpdateDeviceFragment :
    BaseBLEDeviceFragment<FragmentUpdateDeviceBinding, UpdateDeviceViewModel>() {

    override val layoutId: Int = R.layout.fragment_update_device

    override fun setupUI(view: View) {
        // The view model needs the device before any of the version callbacks below read from it.
        viewModel.bleDevice = bleDevice
        // Removed again from the success and failure alert buttons and when the view is destroyed.
        mainActivity()?.let { mainActivity ->
            mainActivity.bluetoothDeviceManager?.addCallback(connectionCallback)
        }

        // This call is asynchronous. Nothing appears as available, outdated or failed until
        // firmwareVersionCallback2 runs and sets one of the view-model flags.
        getFirmwareVersion()
        binding.installButton.setOnClickListener {
            onInstallClicked()
        }
    }

    override fun show() {
        super.show()

        mainActivity()?.showActionBar()

        mainActivity()?.let { mainActivity ->
            mainActivity.title(
                getString(
                    R.string.update_easydens,
                    bleDevice?.getDeviceName(requireContext())
                )
            )
        }
    }

    override fun onDestroyView() {
        // This matches the addCallback in setupUI, so the manager keeps no listener from a view
        // that no longer exists.
        mainActivity()?.bluetoothDeviceManager?.removeCallback(connectionCallback)
        super.onDestroyView()
    }

    //MARK: - Update-Logic

    private fun getFirmwareVersion() {
        // When there is no device, the query still runs, with BluetoothDeviceType.NONE as the
        // type.
        FirmwareVersionService.getAllFirmwareVersions(
            bleDevice?.type ?: BluetoothDeviceType.NONE,
            firmwareVersionCallback2
        )
    }

    var receivedFilesCounter: Int = 0

    var fileIndexToUpdate: Int = 0

    /**
     * This counter goes up on every download start. Each 30-second timer captures the value it
     * started with and acts only if that value is still current, so a timer left over from an
     * earlier attempt does nothing.
     */
    private var downloadAttempt: Int = 0

    /**
     * This is set only when the timer fires first. firmwareFileCallback then ignores the late
     * result, so a finished download cannot start an update after the failure alert is already
     * showing.
     */
    private var downloadTimedOut: Boolean = false

    /**
     * The version check compares sums. Device firmware is checked against bootloader_version, and
     * device software is checked against software_version, both through versionSum.
     */
    private val firmwareVersionCallback2 = object : OnCompleteListener<QuerySnapshot> {
        override fun onComplete(task: Task<QuerySnapshot>) {
            if (task.isSuccessful) {
                if (task.result != null && task.result.documents != null) {

                    if (task.result.documents.size > 0) {
                        // The last document in the result is treated as the newest version, so
                        // this depends on the order in which the service returns documents.
                        val latestFirmwareVersion = FirmwareVersion(
                            task.result.documents[task.result.documents.size - 1].id,
                            task.result.documents[task.result.documents.size - 1].getData()
                        )

                        // A missing version counts as 0 on either side. For example, a device with
                        // no firmware version (0) is behind any bootloader whose sum is above 0. A
                        // missing new version (0) is never newer than the device's version.
                        val deviceFirmwareVersion =
                            bleDevice?.deviceInformation?.firmwareVersion?.versionSum() ?: 0
                        val newFirmwareVersion =
                            latestFirmwareVersion.bootloader_version?.versionSum() ?: 0

                        val deviceSoftwareVersion =
                            bleDevice?.deviceInformation?.softwareVersion?.versionSum() ?: 0
                        val newSoftwareVersion =
                            latestFirmwareVersion.software_version?.versionSum() ?: 0

                        // A URL is kept only when the new sum is strictly greater. For example,
                        // device sum 12 and new sum 13 keep the URL, while 13 and 13 give null.
                        val bootloaderFileUrl = if (deviceFirmwareVersion >= newFirmwareVersion) {
                            null
                        } else {
                            latestFirmwareVersion.bootloader_file_url
                        }
                        var softwareFileUrl = if (deviceSoftwareVersion >= newSoftwareVersion) {
                            null
                        } else {
                            latestFirmwareVersion.software_file_url
                        }

                        // The app-version check only runs when at least one file is newer. If
                        // correctMinAppVersion sums higher than the running app's version, the
                        // user is told to update the app and no install is offered.
                        if (bootloaderFileUrl != null || softwareFileUrl != null) {
                            if (latestFirmwareVersion.correctMinAppVersion.versionSum() <=
                                    VersionsUtil.versionName.versionSum()
                            ) {
                                // resetValues clears the status flags first, so only the flag set
                                // right after it is true.
                                resetValues()
                                viewModel.newFirmwareAvailable.set(true)
                                viewModel.descriptionText.set(latestFirmwareVersion.description())
                                viewModel.dateText
                                    .set(DateUtil.getLongDate(latestFirmwareVersion.timestamp))

                                // The software URL is stored even when the bootloader is installed
                                // first, because onError may use it for a second attempt.
                                viewModel.softwareFileUrl = softwareFileUrl

                                // If both files are newer, the bootloader wins. fileUrl and
                                // softwareText then describe only the bootloader file.
                                if (bootloaderFileUrl != null) {
                                    viewModel.softwareText
                                        .set("Firmware " + latestFirmwareVersion.bootloader_version)
                                    viewModel.fileUrl = bootloaderFileUrl
                                    viewModel.updatedFirmwareVersion = latestFirmwareVersion.bootloader_version
                                } else if (softwareFileUrl != null) {
                                    viewModel.softwareText
                                        .set("Software " + latestFirmwareVersion.software_version)
                                    viewModel.fileUrl = softwareFileUrl
                                    viewModel.updatedSoftwareVersion = latestFirmwareVersion.software_version
                                } else {
                                    resetValues()
                                    viewModel.easyDensHasNewestVersion.set(true)
                                }
                            } else {
                                resetValues()
                                viewModel.needToUpdateApp.set(true)
                            }
                        } else {
                            resetValues()
                            viewModel.easyDensHasNewestVersion.set(true)
                        }
                    } else {
                        resetValues()
                        viewModel.easyDensHasNewestVersion.set(true)
                    }

                } else {
                    resetValues()
                    viewModel.easyDensHasNewestVersion.set(true)
                }
            } else {
                // A failed query sets couldNotLoad, not easyDensHasNewestVersion. The other
                // branches above treat an empty or null result as "already newest".
                resetValues()
                viewModel.couldNotLoad.set(true)
            }
        }
    }

    /**
     * Only the positive button shows the loading overlay and starts the update. Cancel closes the
     * dialog and nothing else happens.
     */
    private fun onInstallClicked() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.update_install_alert_title))
        builder.setMessage(
            getString(
                R.string.update_install_alert_msg,
                bleDevice?.getDeviceName(requireContext())
            )
        )
        builder.setPositiveButton(
            getString(R.string.update_install_alert_btn)
        ) { dialog, which ->
            mainActivity()?.showOverlayLoadingView(getString(R.string.update_updating))
            startEasyDensUpdate()
        }
        builder.setNegativeButton(
            android.R.string.cancel
        ) { dialog, which -> }
        builder.show()
    }

    /**
     * This is called from the install dialog and again from onError for the software retry. When
     * fileUrl is null, it skips the download and ends as a failed update.
     */
    fun startEasyDensUpdate() {
        viewModel.fileUrl?.let { fileUrl ->

            setUpFile()

            viewModel.file?.let { file ->
                val attempt = ++downloadAttempt
                downloadTimedOut = false
                // This flag is cleared so the timer can only see completion that belongs to this
                // download.
                viewModel.downloadedFile = false
                FirmwareVersionService.getFirmware(fileUrl, file, firmwareFileCallback)
                // Give up if the download has not finished after 30 seconds
                runAfter(30000L) {
                    // Both checks are needed. A stale timer fails the first one, and a download
                    // that already finished, even with an error, fails the second.
                    if (attempt == downloadAttempt && !viewModel.downloadedFile) {
                        downloadTimedOut = true
                        mainActivity()?.hideOverlayLoadingView()
                        couldNotLoadFileAlert()
                    }
                }
            }
        } ?: kotlin.run {
            mainActivity()?.hideOverlayLoadingView()
            updateFailedAlert()
            viewModel.currentlyUpdating = false
        }
    }

    private fun setUpFile() {
        // Each call creates a new temp file named with the prefix "firmware" and the suffix "zip".
        // Because the suffix has no dot, the name ends in "zip".
        viewModel.file = File.createTempFile("firmware", "zip")
    }

    private val firmwareFileCallback = object : OnCompleteListener<FileDownloadTask.TaskSnapshot> {
        override fun onComplete(task: Task<FileDownloadTask.TaskSnapshot>) {
            // After a timeout the user already sees the download-failed alert, so nothing more is
            // done.
            if (downloadTimedOut) return
            // This is set before checking success, so the timeout cannot also fire for a failed
            // download, which gets its own alert below.
            viewModel.downloadedFile = true

            if (task.isSuccessful) {
                viewModel.file?.let { file ->
                    val path = Uri.fromFile(file)
                    // currentlyUpdating is set and the update is started on the UI thread. Without
                    // an activity, this counts as a failed download.
                    activity?.runOnUiThread {
                        viewModel.currentlyUpdating = true
                        startUpdate(path)
                    } ?: kotlin.run {
                        mainActivity()?.hideOverlayLoadingView()
                        couldNotLoadFileAlert()
                    }
                } ?: kotlin.run {
                    mainActivity()?.hideOverlayLoadingView()
                    couldNotLoadFileAlert()
                }
            } else {
                System.out.print("Task failed")
                mainActivity()?.hideOverlayLoadingView()
                couldNotLoadFileAlert()
            }
        }
    }

    /**
     * Only the completion, abort, error and progress overrides do anything beyond calling super.
     * The others just pass events on.
     */
    val mDfuProgressListener: DfuProgressListenerAdapter =
        object : DfuProgressListenerAdapter() {
            override fun onDeviceConnected(deviceAddress: String) {
                super.onDeviceConnected(deviceAddress)
            }

            override fun onDeviceConnecting(deviceAddress: String) {
                super.onDeviceConnecting(deviceAddress)
            }

            override fun onDfuProcessStarted(deviceAddress: String) {
                super.onDfuProcessStarted(deviceAddress)
            }

            override fun onDfuProcessStarting(deviceAddress: String) {
                super.onDfuProcessStarting(deviceAddress)
            }

            override fun onEnablingDfuMode(deviceAddress: String) {
                super.onEnablingDfuMode(deviceAddress)
            }

            override fun onFirmwareValidating(deviceAddress: String) {
                super.onFirmwareValidating(deviceAddress)
            }

            override fun onDeviceDisconnecting(deviceAddress: String?) {
                super.onDeviceDisconnecting(deviceAddress)
            }

            override fun onDeviceDisconnected(deviceAddress: String) {
                super.onDeviceDisconnected(deviceAddress)
            }

            // On success the flag is cleared, the overlay is hidden and the success alert is
            // shown. singleScan then starts a scan through the Bluetooth manager.
            override fun onDfuCompleted(deviceAddress: String) {
                super.onDfuCompleted(deviceAddress)
                viewModel.currentlyUpdating = false

                mainActivity()?.hideOverlayLoadingView()
                updateSuccessfulAlert()
                mainActivity()?.bluetoothDeviceManager?.singleScan()
            }

            override fun onDfuAborted(deviceAddress: String) {
                super.onDfuAborted(deviceAddress)
                mainActivity()?.hideOverlayLoadingView()
                updateFailedAlert()
                viewModel.currentlyUpdating = false
            }

            override fun onError(
                deviceAddress: String,
                error: Int,
                errorType: Int,
                message: String?
            ) {
                super.onError(deviceAddress, error, errorType, message)
                // This error pair starts a second attempt with the software file URL stored during
                // the version check, unless that file was already the one being installed. If that
                // URL is null, startEasyDensUpdate ends as a failed update.
                if (error == 1029 && errorType == 3 && viewModel.fileUrl != viewModel.softwareFileUrl) {
                    // Retry with the software file
                    viewModel.fileUrl = viewModel.softwareFileUrl
                    // Example: installing the bootloader fails with error 1029 and type 3. fileUrl
                    // is the bootloader URL, which differs from softwareFileUrl, so the software
                    // file is downloaded and installed next. If that attempt fails the same way,
                    // fileUrl now equals softwareFileUrl, and the failure alert is shown.
                    startEasyDensUpdate()
                } else {
                    mainActivity()?.hideOverlayLoadingView()
                    updateFailedAlert()
                    viewModel.currentlyUpdating = false
                }
            }

            override fun onProgressChanged(
                deviceAddress: String,
                percent: Int,
                speed: Float,
                avgSpeed: Float,
                currentPart: Int,
                partsTotal: Int,
            ) {
                super.onProgressChanged(
                    deviceAddress,
                    percent,
                    speed,
                    avgSpeed,
                    currentPart,
                    partsTotal
                )
                // The overlay text shows the percent number followed by a space and a percent
                // sign, for example "42 %".
                mainActivity()?.changeOverlayLoadingViewText("$percent %")
            }
        }

    /**
     * Clears loading and three status flags, so a following set leaves one visible state.
     * couldNotLoad is not among the flags it clears.
     */
    fun resetValues() {
        viewModel.loading.set(false)
        viewModel.newFirmwareAvailable.set(false)
        viewModel.needToUpdateApp.set(false)
        viewModel.easyDensHasNewestVersion.set(false)
    }

    /**
     * Pressing OK removes the connection callback. It navigates back only when the active tab is
     * not SETTINGS.
     */
    fun updateSuccessfulAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.update_successful_alert_title))
        builder.setMessage(
            getString(
                R.string.update_successful_alert_msg,
                bleDevice?.getDeviceName(requireContext())
            )
        )
        builder.setPositiveButton(
            android.R.string.ok
        ) { dialog, which ->
            mainActivity()?.bluetoothDeviceManager?.removeCallback(connectionCallback)
            if (mainActivity()?.getActiveTab() != ACTIVE_TAB.SETTINGS) {
                mainActivity()?.navigateBack()
            }
        }
        builder.show()
    }

    /**
     * Uses the same OK handling as the success alert, only with the failure title and message.
     */
    fun updateFailedAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.update_failed_alert_title))
        builder.setMessage(
            getString(
                R.string.update_failed_alert_msg,
                bleDevice?.getDeviceName(requireContext())
            )
        )
        builder.setPositiveButton(
            android.R.string.ok
        ) { dialog, which ->
            mainActivity()?.bluetoothDeviceManager?.removeCallback(connectionCallback)
            if (mainActivity()?.getActiveTab() != ACTIVE_TAB.SETTINGS) {
                mainActivity()?.navigateBack()
            }
        }
        builder.show()
    }

    /**
     * Pressing OK navigates back whichever tab is active, and this alert does not remove the
     * connection callback itself.
     */
    fun couldNotLoadFileAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.update_download_failed_alert_title))
        builder.setMessage(getString(R.string.update_download_failed_alert_msg))
        builder.setPositiveButton(
            android.R.string.ok
        ) { dialog, which ->
            mainActivity()?.navigateBack()
        }
        builder.show()
    }

    /**
     * This callback is registered in setupUI and removed in onDestroyView and by the success and
     * failure alert buttons. Its methods either call the interface's defaults or are empty.
     */
    private val connectionCallback = object : BluetoothDeviceManagerInterface {
        override fun onConnected(bleDevice: BLEDevice) {
            super.onConnected(bleDevice)
        }

        override fun onDisconnected(bleDevice: BLEDevice) {
            super.onDisconnected(bleDevice)
        }

        override fun scanStopped() {
            super.scanStopped()
        }

        override fun deviceReady() {}

        override fun multiScanFinished() {}

        override fun scanning() {}
    }

    /**
     * Progress and results from the device's update go to mDfuProgressListener. With no device,
     * nothing starts.
     */
    fun startUpdate(path: Uri) {
        bleDevice?.update(path, mDfuProgressListener)
    }
}
