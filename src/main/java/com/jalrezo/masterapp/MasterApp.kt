package com.jalrezo.masterapp

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.jalrezo.masterapp.database.utils.RoomDB
import zendesk.core.Zendesk
import zendesk.support.Support

class MasterApp : Application() {

    companion object {
        /**
         * The application context, set in onCreate before any activity starts.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        RoomDB.init(this)

        // Library manifests are not merged, so Firebase's own provider never runs: the app
        // initialises it. A second Application in the same process (a test host) finds it set up.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this, FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setProjectId(getString(R.string.project_id))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .setStorageBucket(getString(R.string.google_storage_bucket))
                    .build()
            )
        }

        // Start-up calls of the other outside services go here.
        Zendesk.INSTANCE.init(
            this, getString(R.string.shell_zendesk_url),
            getString(R.string.shell_zendesk_application_id), getString(R.string.shell_zendesk_oauth_client_id)
        )
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }
}
