// Replacement for the Zendesk core SDK (com.zendesk:support), which is not served here. Only the members the
// app calls: init keeps the app context for the support-desk replacement in zendesk.support, setIdentity the
// requester that new requests are stored with.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    var context: Context? = null
        private set
    var identity: Identity? = null
        private set

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        this.context = context.applicationContext
    }

    fun setIdentity(identity: Identity) {
        this.identity = identity
    }
}

interface Identity

class AnonymousIdentity private constructor(val name: String?, val email: String?) : Identity {
    class Builder {
        private var name: String? = null
        private var email: String? = null
        fun withNameIdentifier(name: String?) = apply { this.name = name }
        fun withEmailIdentifier(email: String?) = apply { this.email = email }
        fun build(): Identity = AnonymousIdentity(name, email)
    }
}
