// Replacement for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here.
// Only the members the app calls. Each document is a JSON file <dir>/firestore/<collection>/<id>.json,
// where <dir> is the system property masterapp.stubs.dir (default: <app cache dir>/stubs). A Timestamp
// field is kept as {"_seconds": s, "_nanoseconds": n}. Queries order for real by the field's value
// (booleans, then numbers, timestamps, strings) and leave out documents without the field, as Firestore does.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.jalrezo.masterapp.MasterApp
import com.google.firebase.Timestamp
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.security.SecureRandom
import java.util.Date

class FirebaseFirestore private constructor(private val dir: File) {

    fun collection(collectionPath: String) = CollectionReference(File(dir, collectionPath))

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFirestore {
            // Each call builds a new instance, where Firestore hands back the same default
            // instance; instances here share data only through the files.
            val stubs = System.getProperty("masterapp.stubs.dir")?.let { File(it) } ?: File(MasterApp.context.cacheDir, "stubs")
            return FirebaseFirestore(File(stubs, "firestore"))
        }
    }
}

open class Query internal constructor(
    protected val dir: File,
    private val order: Comparator<DocumentSnapshot>?,
    private val orderField: String?
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction): Query {
        val byField = compareBy<DocumentSnapshot>({ rank(it.getData()!![field]) }, { sortable(it.getData()!![field]) })
            .thenBy { it.id }
        return Query(dir, if (direction == Direction.ASCENDING) byField else byField.reversed(), field)
    }

    fun get(): Task<QuerySnapshot> = task {
        val documents = (dir.listFiles() ?: emptyArray()).filter { it.isFile && it.name.endsWith(".json") }.map {
            DocumentSnapshot(it.name.removeSuffix(".json"), fromJson(JSONObject(it.readText())) as Map<String?, Any?>)
        }.filter { orderField == null || it.getData()!!.containsKey(orderField) }
        QuerySnapshot(order?.let { documents.sortedWith(it) } ?: documents)
    }

    private fun rank(value: Any?) = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        else -> 5
    }

    private fun sortable(value: Any?): Comparable<*>? = when (value) {
        is Number -> value.toDouble()
        is Boolean, is Timestamp, is String, null -> value as Comparable<*>?
        else -> value.toString()
    }
}

class CollectionReference internal constructor(dir: File) : Query(dir, null, null) {

    fun add(data: Map<String, Any?>): Task<DocumentReference> = task {
        val random = SecureRandom()
        val id = (1..20).map { ID_CHARS[random.nextInt(ID_CHARS.length)] }.joinToString("")
        dir.mkdirs()
        File(dir, "$id.json").writeText((toJson(data) as JSONObject).toString(2))
        DocumentReference(id)
    }

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}

class DocumentReference internal constructor(val id: String)

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String?, Any?>?) {
    fun getData(): Map<String?, Any?>? = data
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

// The work is done at once; listeners still get the result on the main thread, as with Firestore
private fun <T> task(work: () -> T): Task<T> = try {
    Tasks.forResult(work())
} catch (e: Exception) {
    Tasks.forException(e)
}

private fun toJson(value: Any?): Any = when (value) {
    null -> JSONObject.NULL
    is Date -> toJson(Timestamp(value))
    is Timestamp -> JSONObject().put("_seconds", value.seconds).put("_nanoseconds", value.nanoseconds)
    is Map<*, *> -> JSONObject().apply { value.forEach { (k, v) -> put(k.toString(), toJson(v)) } }
    is Collection<*> -> JSONArray().apply { value.forEach { put(toJson(it)) } }
    else -> value
}

private fun fromJson(value: Any?): Any? = when {
    value == null || value == JSONObject.NULL -> null
    // Any stored map with exactly these two keys is read back as a Timestamp, even one the app
    // wrote as a plain map, which Firestore would keep as a map.
    value is JSONObject && value.length() == 2 && value.has("_seconds") && value.has("_nanoseconds") ->
        Timestamp(value.getLong("_seconds"), value.getInt("_nanoseconds"))
    value is JSONObject -> HashMap<String, Any?>().apply { value.keys().forEach { put(it, fromJson(value.get(it))) } }
    value is JSONArray -> ArrayList<Any?>().apply { for (i in 0 until value.length()) add(fromJson(value.get(i))) }
    value is Int -> value.toLong()
    else -> value
}
