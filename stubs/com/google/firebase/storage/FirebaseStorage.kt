// Replacement for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which is not served here.
// Only the members the app calls. The object gs://<bucket>/<path> (or its https://firebasestorage.googleapis.com
// download URL) is the file <dir>/storage/<bucket>/<path>, where <dir> is the system property
// masterapp.stubs.dir (default: <app cache dir>/stubs). A download of a missing object fails its task.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.jalrezo.masterapp.MasterApp
import java.io.File
import java.io.FileNotFoundException
import java.net.URI

class FirebaseStorage private constructor(private val dir: File) {

    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        val uri = URI(fullUrl)
        val path = when {
            uri.scheme == "gs" -> uri.host + uri.path
            uri.host == "firebasestorage.googleapis.com" && uri.path.startsWith("/v0/b/") ->
                uri.path.removePrefix("/v0/b/").replaceFirst("/o/", "/")
            else -> throw IllegalArgumentException("The storage Uri could not be parsed.")
        }
        return StorageReference(fullUrl, File(dir, path))
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseStorage {
            val stubs = System.getProperty("masterapp.stubs.dir")?.let { File(it) } ?: File(MasterApp.context.cacheDir, "stubs")
            return FirebaseStorage(File(stubs, "storage"))
        }
    }
}

class StorageReference internal constructor(private val url: String, private val file: File) {

    // The work is done at once; listeners still get the result on the main thread, as with Storage
    fun getFile(destinationFile: File): Task<FileDownloadTask.TaskSnapshot> = try {
        if (!file.isFile) throw FileNotFoundException("Object does not exist at location: $url")
        file.copyTo(destinationFile, overwrite = true)
        Tasks.forResult(FileDownloadTask.TaskSnapshot(destinationFile.length()))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class FileDownloadTask private constructor() {
    class TaskSnapshot internal constructor(val totalByteCount: Long)
}
