// Replacement for the Zendesk Support SDK (com.zendesk:support), which is not served here. Only the members
// the app calls. It keeps the support desk in <dir>/zendesk, where <dir> is the system property
// masterapp.stubs.dir (default: <app cache dir>/stubs): an upload is copied to uploads/<token>/<name> and
// answered with its token, a request is written to requests/<id>.json (ids count up) with its requester and
// attachment tokens. provider() is null until Zendesk.INSTANCE.init and Support.INSTANCE.init have run.
package zendesk.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    private var providerStore: ProviderStore? = null

    fun init(zendesk: Zendesk) {
        providerStore = zendesk.context?.let { ProviderStore(zendesk) }
    }

    fun provider(): ProviderStore? = providerStore
}

class ProviderStore internal constructor(private val zendesk: Zendesk) {
    private val dir: File
        get() = File(System.getProperty("masterapp.stubs.dir")?.let { File(it) } ?: File(zendesk.context!!.cacheDir, "stubs"), "zendesk")

    fun uploadProvider() = UploadProvider { File(dir, "uploads") }
    fun requestProvider() = RequestProvider(zendesk) { File(dir, "requests") }
}

class UploadProvider internal constructor(private val uploads: () -> File) {
    fun uploadAttachment(fileName: String, file: File, mimeType: String, callback: ZendeskCallback<UploadResponse>?) {
        val token = UUID.randomUUID().toString().replace("-", "")
        try {
            file.copyTo(File(File(uploads(), token), fileName))
        } catch (e: Exception) {
            return failed(callback, e)
        }
        callback?.onSuccess(UploadResponse(token))
    }
}

class RequestProvider internal constructor(private val zendesk: Zendesk, private val requests: () -> File) {
    fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?) {
        val created = try {
            synchronized(RequestProvider::class.java) {
                val dir = requests().apply { mkdirs() }
                val id = (dir.list().orEmpty().mapNotNull { it.removeSuffix(".json").toLongOrNull() }.maxOrNull() ?: 0) + 1
                val requester = zendesk.identity as? AnonymousIdentity
                File(dir, "$id.json").writeText(
                    JSONObject()
                        .put("id", id)
                        .put("subject", request.subject)
                        .put("description", request.description)
                        .put("tags", JSONArray(request.tags.orEmpty()))
                        .put("attachments", JSONArray(request.attachments.orEmpty()))
                        .put("requester", JSONObject().put("name", requester?.name).put("email", requester?.email))
                        .toString(2)
                )
                Request(id.toString())
            }
        } catch (e: Exception) {
            return failed(callback, e)
        }
        callback?.onSuccess(created)
    }
}

private fun failed(callback: ZendeskCallback<*>?, e: Exception) {
    callback?.onError(ErrorResponse(e.toString(), e.message.orEmpty()))
}

class CreateRequest {
    var subject: String? = null
    var description: String? = null
    var tags: List<String>? = null
    var attachments: List<String>? = null
}

class UploadResponse internal constructor(val token: String)

class Request internal constructor(val id: String)
