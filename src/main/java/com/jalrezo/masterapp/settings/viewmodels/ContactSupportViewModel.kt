/*
 * Sends a support request to Zendesk built from a user-filled form, adding app, phone and optional
 * Bluetooth device details, and attaching the stored log records as a text file when any exist.
 * submitRequest runs on the io dispatcher and works in order: it sets an anonymous identity from
 * the form's name and email, writes the logs to a file, uploads that file through a suspending
 * wrapper around the callback upload API, then creates the request with the returned token.
 * Progress and failures are posted to submitResult. FormData holds the four inputs and a derived
 * validity flag for the UI.
 */
package com.jalrezo.masterapp.settings.viewmodels

import android.os.Build
import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.base.Resource
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.extensions.deviceName
import com.jalrezo.masterapp.extensions.isValidEmail
import com.jalrezo.masterapp.extensions.toFile
import com.jalrezo.masterapp.utils.VersionsUtil
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Support
import zendesk.support.UploadResponse

class ContactSupportViewModel : BaseViewModel() {
    /**
     * Shared by the screen's inputs and the submission; its values are read only when
     * submitRequest runs, not copied earlier.
     */
    val formData: FormData = FormData()

    /**
     * Written with postValue because every write happens on a background thread or in an SDK
     * callback.
     */
    val submitResult = MutableLiveData<Resource<Unit>>()

    /**
     * bleDevice may be null, in which case every device line in the description reads "N/A".
     */
    fun submitRequest(bleDevice: BLEDevice?) {
        viewModelScope.launch(io) {
            submitResult.postValue(Resource.loading())

            val identity = AnonymousIdentity.Builder()
                .withNameIdentifier(formData.name.value)
                .withEmailIdentifier(formData.email.value)
                .build()
            // Set before the upload and request calls so both run under the name and email from
            // the form.
            Zendesk.INSTANCE.setIdentity(identity)

            // Records are joined one per line; an empty table skips the upload, and the request is
            // sent with no attachment.
            val logs = RoomDB.Log.readAll()
            val attachmentToken = if (logs.isNotEmpty()) {
                val file = logs.joinToString("\n") { it.getFormatted().toString() }.toFile(
                    "logs.txt"
                )
                    ?: run {
                        // A failed file write ends the launch here, so no upload happens and no
                        // request is created.
                        submitResult.postValue(
                            Resource.error(
                                Throwable("error writing file")
                            )
                        )
                        return@launch
                    }
                // Suspends until the upload callback fires; a success without a token yields null,
                // and the request is then sent without an attachment.
                uploadFile(file)
            } else {
                null
            }
            createRequest(bleDevice, attachmentToken)
        }
    }

    data class FormData(
        val subject: MutableLiveData<String> = MutableLiveData(),
        val name: MutableLiveData<String> = MutableLiveData(),
        val email: MutableLiveData<String> = MutableLiveData(),
        val inputText: MutableLiveData<String> = MutableLiveData()
    ) {
        /**
         * Starts false and is recomputed from all four fields whenever any one of them changes.
         */
        val hasValidInput = MediatorLiveData<Boolean>().apply {
            value = false
            addSource(email) { value = checkInput() }
            addSource(subject) { value = checkInput() }
            addSource(name) { value = checkInput() }
            addSource(inputText) { value = checkInput() }
        }

        /**
         * True only when the email passes isValidEmail and subject, name and text are all
         * non-empty; for example, a valid email with an empty name gives false.
         */
        fun checkInput(): Boolean {
            return email.value != null &&
                    email.value!!.isValidEmail() &&
                    !subject.value.isNullOrEmpty() &&
                    !name.value.isNullOrEmpty() &&
                    !inputText.value.isNullOrEmpty()
        }
    }

    /**
     * Wraps the callback upload in a coroutine that resumes with the attachment token or is
     * cancelled on error.
     */
    private suspend fun uploadFile(file: File): String? =
        suspendCancellableCoroutine { continuation ->
            Support.INSTANCE.provider()
                ?.uploadProvider()
                ?.uploadAttachment(
                    file.name,
                    file,
                    "text/plain",
                    object : ZendeskCallback<UploadResponse>() {
                        override fun onSuccess(result: UploadResponse?) {
                            continuation.resume(result?.token)
                        }

                        override fun onError(error: ErrorResponse?) {
                            Log.d("ZDK", "error uploading attachment ${error?.responseBody}")
                            submitResult.postValue(
                                Resource.error(Throwable("error uploading attachment: ${error?.reason}"))
                            )
                            // Ends the submission, so no request is created without its logs.
                            continuation.cancel()
                        }
                    }
                )
        }

    private fun createRequest(bleDevice: BLEDevice?, attachmentToken: String?) {
        val requestSubject = formData.subject.value
        // The user's text comes first, then diagnostic lines that each end in "///", then the name
        // and email.
        var requestDescription: String =
            "${formData.inputText.value}\n\n" +
                    "PLEASE DO NOT DELETE THE FOLLOWING LINES ///\n\n" +
                    "App Version Name: ${VersionsUtil.versionName} (${VersionsUtil.versionCode}) ///\n" +
                    "Version: ${bleDevice?.type?.deviceName(MasterApp.context) ?: "N/A"} ///\n" +
                    "Serial Number: ${bleDevice?.deviceInformation?.serialNumber ?: "N/A"} ///\n" +
                    "Firmware Version: ${bleDevice?.deviceInformation?.firmwareVersion ?: "N/A"} ///\n" +
                    "Software Version: ${bleDevice?.deviceInformation?.softwareVersion ?: "N/A"} ///\n" +
                    "Device OS: Android ///\n" +
                    "Android SDK: ${Build.VERSION.SDK_INT} ///\n" +
                    "Device Manufacturer: ${Build.MANUFACTURER} ///\n" +
                    "Device Model: ${Build.MODEL} ///\n"
        requestDescription += "Name: ${formData.name.value}\n"
        requestDescription += "Email: ${formData.email.value}\n"

        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val createRequest = CreateRequest().apply {
            subject = requestSubject
            description = requestDescription
            // The same fixed tag is set on each request created here.
            tags = listOf("app:com.jalrezo.reefmeister")
        }
        // A non-null token becomes the only attachment; a null token is just logged and the
        // request still goes out.
        attachmentToken?.let { createRequest.attachments = listOf(attachmentToken) }
            ?: run { Log.d("ZDK", "attachment upload did not generate a valid token") }
        requestProvider?.createRequest(createRequest,
            object : ZendeskCallback<zendesk.support.Request>() {
                override fun onSuccess(result: zendesk.support.Request?) {
                    // Success carries no data; the caller only needs to know the request was
                    // created.
                    submitResult.postValue(Resource.success(Unit))
                }

                // Only the SDK's reason is shown to the user; the response body is not included.
                override fun onError(error: ErrorResponse?) {
                    submitResult.postValue(
                        Resource.error(Throwable("error creating request ${error?.reason}"))
                    )
                }
            })
    }
}
