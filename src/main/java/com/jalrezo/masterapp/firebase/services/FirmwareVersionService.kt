/*
 * Wraps Firebase calls for firmware: listing release documents from Firestore and downloading a
 * firmware file from Cloud Storage. Each method starts an asynchronous task and returns at once,
 * and results reach the caller only through its OnCompleteListener. The Firestore collection is
 * chosen per BluetoothDeviceType through getFirmwarePath.
 */
package com.jalrezo.masterapp.firebase.services

import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage

import java.io.File

object FirmwareVersionService {
    /**
     * Loads all firmware versions stored in Firestore for the device type,
     * ordered by software version, and passes the result to the callback
     */
    fun getAllFirmwareVersions(
        deviceType: BluetoothDeviceType,
        callback: OnCompleteListener<QuerySnapshot>
    ) {
        // Firestore orderBy leaves out documents that lack software_version, and if the versions
        // are stored as strings they sort character by character, so 1.10.0 comes before 1.9.0.
        FirebaseFirestore.getInstance()
            .collection(deviceType.getFirmwarePath())
            .orderBy("software_version", Query.Direction.ASCENDING)
            .get()
            .addOnCompleteListener(callback)
    }

    /**
     * Adds a fixed sample document to someTest under a generated ID; nothing is reported back to
     * the caller.
     */
    fun testFirmwareVersion() {
        // Test document fields
        val user1: MutableMap<String, Any> = HashMap()
        user1["bunldeid"] = "Android:com.jalrezo.reefmeister"
        user1["last"] = "Sampleperson"
        user1["born"] = 1815

        // Add a new document with a generated ID
        FirebaseFirestore.getInstance().collection("someTest")
            .add(user1)
            .addOnCompleteListener { task: Task<DocumentReference> ->
                if (task.isSuccessful) {
                    task.exception?.localizedMessage
                } else {
                    task.exception?.localizedMessage
                }
            }
    }

    fun getFirmware(
        url: String,
        file: File,
        callback: OnCompleteListener<FileDownloadTask.TaskSnapshot>
    ) {
        // getReferenceFromUrl throws for a URL that is not a valid Cloud Storage URL before any
        // download starts; getFile then writes the download into the given file.
        val storageReference =
            FirebaseStorage.getInstance().getReferenceFromUrl(url)
        storageReference.getFile(file).addOnCompleteListener(callback)
    }
}
