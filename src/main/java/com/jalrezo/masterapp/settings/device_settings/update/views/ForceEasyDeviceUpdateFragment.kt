/*
 * Downloads a firmware zip from a URL into a temporary file and, when the user taps start, sends
 * it to a Bluetooth device through the Nordic DFU library, showing progress and result dialogs.
 * onCreate reads the URL from the arguments or saved state, and setupUI creates the temp file and
 * starts the download. firmwareFileCallback then sets the view model's downloadingFile and
 * downloadedFile flags and fills filePath. onStartUpdateClicked checks the minimum app version and
 * those flags before calling bleDevice.update with mDfuProgressListener. That listener's callbacks
 * clear viewModel.currentlyUpdating, hide the overlay and show a dialog.
 */
package com.jalrezo.masterapp.settings.device_settings.update.views

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.databinding.FragmentForceEasyDeviceUpdateBinding
import com.jalrezo.masterapp.extensions.versionSum
import com.jalrezo.masterapp.firebase.services.FirmwareVersionService
import com.jalrezo.masterapp.settings.device_settings.update.viewmodels.ForceEasyDeviceUpdateViewModel
import com.jalrezo.masterapp.utils.VersionsUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FileDownloadTask

import java.io.File
import java.util.Date

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter

/** A simple [Fragment] subclass. */
class ForceEasyDeviceUpdateFragment :
    BaseFragment<FragmentForceEasyDeviceUpdateBinding, ForceEasyDeviceUpdateViewModel>() {

    override val layoutId = R.layout.fragment_force_easy_device_update
    /**
     * This class never assigns it. setupUI copies it into the view model, so a value set after
     * setupUI never reaches viewModel.bleDevice.
     */
    var bleDevice: BLEDevice? = null
    /**
     * Temporary download target that setupUI creates before the download starts.
     */
    var file: File? = null
    /**
     * Stays null until a download succeeds. Both the delayed check in setupUI and the start button
     * test it.
     */
    var filePath: Uri? = null
    var fileUrl: String = ""
    /**
     * Always clears downloadingFile first. A successful task with a non-null file sets
     * downloadedFile and filePath. Any other outcome shows couldNotLoadFileAlert, whose OK button
     * leaves the screen.
     */
    private val firmwareFileCallback =
            object : OnCompleteListener<FileDownloadTask.TaskSnapshot> {
                override fun onComplete(task: Task<FileDownloadTask.TaskSnapshot>) {
                    viewModel.downloadingFile.set(false)
                    if (task.isSuccessful) {
                        if (file != null) {
                            viewModel.downloadedFile.set(true)
                            // Set file path
                            filePath = file?.let { Uri.fromFile(it) }
                        } else {
                            mainActivity()?.hideOverlayLoadingView()
                            couldNotLoadFileAlert()
                        }
                    } else {
                        print("Task failed")
                        couldNotLoadFileAlert()
                    }
                }
            }
    /**
     * Compared in onStartUpdateClicked: the update is blocked when this value's versionSum exceeds
     * that of the running app's version name.
     */
    var minAppVersion: String = ""

    /**
     * Most overrides only call super. Completion, abort, error and progress are the only callbacks
     * that change the UI or the view model.
     */
    private val mDfuProgressListener =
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

                override fun onDfuCompleted(deviceAddress: String) {
                    super.onDfuCompleted(deviceAddress)

                    viewModel.currentlyUpdating = false
                    mainActivity()?.hideOverlayLoadingView()
                    updateSuccessfulAlert()
                    // Runs a single Bluetooth scan after a successful update.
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

                    // This exact error and type pair is skipped, so the overlay stays up and
                    // currentlyUpdating stays true. Every other error is handled like an abort.
                    if (error == 1029 && errorType == 3) {
                        // Do nothing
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
                    partsTotal: Int
                ) {
                    super.onProgressChanged(
                        deviceAddress,
                        percent,
                        speed,
                        avgSpeed,
                        currentPart,
                        partsTotal
                    )
                    // Rebuilds the overlay text on each progress event. For example, percent 42
                    // formats the device name with 42 into updating_your_easydens.
                    mainActivity()?.showOverlayLoadingView(
                        getString(R.string.updating_your_easydens, bleDevice?.getDeviceName(requireContext()), percent)
                    )
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The let block returns Unit, which is non-null, so run executes only when the argument is
        // missing. If saved state also lacks the key, the fragment throws IllegalArgumentException
        // instead of running without a URL.
        arguments?.getString(argFileUrl)?.let { fileUrl = it }
                ?: run {
                    // Attempt to restore from savedInstanceState
                    fileUrl = savedInstanceState?.getString(argFileUrl)
                            ?: throw IllegalArgumentException(
                                    "$argFileUrl is required in ${ForceEasyDeviceUpdateFragment::class.java.name}"
                            )
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key so that a recreated fragment can recover the URL in onCreate
        // when arguments lack it.
        outState.putString(argFileUrl, fileUrl)
    }

    override fun setupUI(view: View) {
        // Once runAfter's 30000 delay passes, a null filePath shows the load-failed dialog. This
        // happens whether the download is still running or already failed.
        runAfter(30000) { if (filePath == null) showFileNotLoadableAlert() }
        binding.startUpdateButton.setOnClickListener { onStartUpdateClicked() }

        viewModel.bleDevice = bleDevice

        // Download file from server
        file =
                File.createTempFile(
                        Date().time.toString(),
                        "zip",
                )
        // The file just created is named from the current time in milliseconds with the suffix
        // "zip". downloadingFile is raised before the download so that the start button does
        // nothing until the callback lowers it.
        viewModel.downloadingFile.set(true)
        file?.let { FirmwareVersionService.getFirmware(fileUrl, it, firmwareFileCallback) }
    }

    override fun show() {
        super.show()
        mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
    }

    /**
     * Checks run in order: minimum app version, then downloadedFile true and downloadingFile
     * false. If either flag check fails, the method returns silently with no dialog.
     */
    private fun onStartUpdateClicked() {
        // Check if the update is possible for the current app version
        if (minAppVersion.versionSum() > VersionsUtil.versionName.versionSum()) {
            minAppVersionAlert()
            return
        }

        if (viewModel.downloadedFile.get()) {
            if (!viewModel.downloadingFile.get()) {
                // Start updating the device
                filePath?.let {
                    // The overlay starts at 0 percent. Later onProgressChanged calls replace the
                    // text.
                    mainActivity()?.showOverlayLoadingView(
                        getString(
                            R.string.updating_your_easydens,
                            bleDevice?.getDeviceName(requireContext()), 0
                        )
                    )
                    bleDevice?.update(it, mDfuProgressListener)
                    // Gives the let block a non-null result, so the elvis branch runs only when
                    // filePath is null and not when bleDevice is null.
                    Unit
                }
                        ?: run {
                            // Reached only when the flags say the download finished but filePath
                            // is null.
                            mainActivity()?.hideOverlayLoadingView()
                            couldNotLoadFileAlert()
                        }
            }
        }
    }

    /**
     * Its OK button re-enables navigation and goes back, leaving the update screen.
     */
    private fun showFileNotLoadableAlert() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.loading_failed))
        alertDialog.setMessage(
                getString(R.string.loading_failed_file_message)
        )
        alertDialog.setPositiveButton(
                getString(R.string.general_alert_ok_btn)
        ) { _, _ ->
            mainActivity()?.setNavigationPossible(true)
            mainActivity()?.navigateBack()
        }
        // Shown only while mainActivity exists and is not finishing, because the delayed check in
        // setupUI can fire after the screen is closing.
        if (mainActivity() != null && !mainActivity()!!.isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Called from onDfuCompleted. Its OK button re-enables navigation and returns to the previous
     * screen.
     */
    fun updateSuccessfulAlert() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.update_successful_alert_title))
        alertDialog.setMessage(
            getString(
                R.string.update_successful_alert_msg,
                bleDevice?.getDeviceName(requireContext())
            )
        )
        alertDialog.setPositiveButton(android.R.string.ok) {
                _, _ -> mainActivity()?.setNavigationPossible(true)
            mainActivity()?.navigateBack()
        }
        alertDialog.show()
    }

    /**
     * Its OK button only dismisses, so the user stays on this screen. downloadedFile is still
     * true, so the start button can run the update again.
     */
    fun updateFailedAlert() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.update_failed_alert_title))
        alertDialog.setMessage(
            getString(R.string.update_failed_alert_msg, bleDevice?.getDeviceName(requireContext()))
        )
        alertDialog.setPositiveButton(android.R.string.ok) { _, _ -> }
        alertDialog.show()
    }

    /**
     * Not cancelable, so its single button, which opens the app store through baseActivity, is the
     * only way to dismiss it.
     */
    private fun minAppVersionAlert() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setCancelable(false)
        alertDialog.setTitle(getString(R.string.update_not_possible))
        alertDialog.setMessage(getString(R.string.update_not_possible_message))
        alertDialog.setPositiveButton(getString(R.string.update_app)) { _, _ ->
            baseActivity?.goToAppStore()
        }
        alertDialog.show()
    }

    /**
     * Shared by download failures and a missing filePath. OK re-enables navigation and navigates
     * back.
     */
    private fun couldNotLoadFileAlert() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.update_download_failed_alert_title))
        alertDialog.setMessage(getString(R.string.update_download_failed_alert_msg))
        alertDialog.setPositiveButton(android.R.string.ok) {
                _, _ -> mainActivity()?.setNavigationPossible(true)
            mainActivity()?.navigateBack()
        }
        alertDialog.show()
    }

    companion object {
        /** Argument key of the firmware file URL passed into the fragment */
        const val argFileUrl = "fileUrl"
    }
}
