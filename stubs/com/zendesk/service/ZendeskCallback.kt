// Replacement for the Zendesk SDK's callback types (com.zendesk:support), which are not served here.
// Only the members the app calls; the support-desk replacement is in zendesk.support.
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T?)
    abstract fun onError(error: ErrorResponse?)
}

class ErrorResponse(val reason: String, val responseBody: String)
