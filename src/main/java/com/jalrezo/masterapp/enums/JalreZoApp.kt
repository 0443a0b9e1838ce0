/*
 * Describes a family of related apps as enum constants and maps each one to a package id, a store
 * link, an icon, localized texts and the Bluetooth device types it supports. The companion works
 * out which app is running by matching a fixed id string against each constant's bundleId, and
 * derives per-app feature flags from that. masterApp is the fallback for any unknown id, and it
 * also switches every flag on. Lazy values are computed once on first access and then cached. The
 * Context-taking methods look up resources again on every call.
 */
package com.jalrezo.masterapp.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType

enum class JalreZoApp {
    masterApp,
    brewMeister,
    wineMeister,
    proofMeister,
    labMeister,
    reefMeister;

    companion object {
        /**
         * Each flag is true when the current id equals its own app's id or masterApp's id. Because
         * currentBundleId is fixed to reefMeister's id, only isReefMeister is true and the other
         * four are false. A lazy value is read once, so the flags cannot change while the process
         * runs.
         */
        val isBrewMeister: Boolean by lazy { currentBundleId == brewMeister.bundleId || currentBundleId == masterApp.bundleId }
        val isWineMeister: Boolean by lazy { currentBundleId == wineMeister.bundleId || currentBundleId == masterApp.bundleId }
        val isProofMeister: Boolean by lazy { currentBundleId == proofMeister.bundleId || currentBundleId == masterApp.bundleId }
        val isLabMeister: Boolean by lazy { currentBundleId == labMeister.bundleId || currentBundleId == masterApp.bundleId }
        val isReefMeister: Boolean by lazy { currentBundleId == reefMeister.bundleId || currentBundleId == masterApp.bundleId }
        /**
         * The id is a literal rather than the installed package name, so editing this one string
         * changes currentApp and every flag above.
         */
        val currentBundleId: String by lazy { "com.jalrezo.reefmeister" }
        /**
         * The bundleIds are all distinct, so the order of the branches does not matter. With the
         * literal above, the match lands on reefMeister. Any id that matches no branch falls to
         * masterApp, and masterApp's own id falls there through else too.
         */
        val currentApp: JalreZoApp by lazy {
            when (currentBundleId) {
                brewMeister.bundleId -> brewMeister
                wineMeister.bundleId -> wineMeister
                proofMeister.bundleId -> proofMeister
                labMeister.bundleId -> labMeister
                reefMeister.bundleId -> reefMeister
                else -> masterApp
            }
        }

        /**
         * Uses the same mapping as currentApp, but for any caller-supplied id. For example, an
         * empty or unrecognized string such as "com.example" returns masterApp rather than
         * failing.
         */
        fun createByBundleId(bundleId: String): JalreZoApp {
            return when (bundleId) {
                brewMeister.bundleId -> brewMeister
                wineMeister.bundleId -> wineMeister
                proofMeister.bundleId -> proofMeister
                labMeister.bundleId -> labMeister
                reefMeister.bundleId -> reefMeister
                else -> masterApp
            }
        }
    }

    /**
     * This when covers every constant with no else branch, so adding a constant fails to compile
     * until it gets an id here. The ids must stay distinct, or the reverse lookups above would
     * resolve to whichever branch comes first.
     */
    val bundleId: String by lazy {
        when (this) {
            masterApp -> "com.jalrezo.masterapp"
            brewMeister -> "com.jalrezo.homebrew"
            wineMeister -> "com.jalrezo.winemeister"
            proofMeister -> "com.jalrezo.distillerymeister"
            labMeister -> "com.jalrezo.measuremeister"
            reefMeister -> "com.jalrezo.reefmeister"
        }
    }
    /**
     * Appends bundleId as the id query parameter of the store page, so each constant gets its own
     * listing address.
     */
    val appstoreUrl: String by lazy { "https://play.google.com/store/apps/details?id=$bundleId" }
    /**
     * Holds a drawable resource id rather than a Drawable, so it needs no Context. masterApp
     * reuses brewMeister's icon.
     */
    val appIcon: Int by lazy {
        when (this) {
            masterApp -> R.drawable.ic_app_icon_brewmeister
            brewMeister -> R.drawable.ic_app_icon_brewmeister
            wineMeister -> R.drawable.ic_appicon_winemeister
            proofMeister -> R.drawable.ic_appicon_proofmeister
            labMeister -> R.drawable.ic_appicon_labmeister
            reefMeister -> R.drawable.ic_appicon_reefmeister
        }
    }

    /**
     * Takes a Context and so coexists with the enum's built-in name property as a separate
     * overload. masterApp shows brewMeister's display name.
     */
    fun name(ctx: Context): String {
        return when (this) {
            masterApp -> ctx.getString(R.string.brew_meister)
            brewMeister -> ctx.getString(R.string.brew_meister)
            wineMeister -> ctx.getString(R.string.wine_meister)
            proofMeister -> ctx.getString(R.string.proof_meister)
            labMeister -> ctx.getString(R.string.lab_meister)
            reefMeister -> ctx.getString(R.string.reef_meister)
        }
    }

    /**
     * Sets up the Bluetooth device-type lists. Four constants list ED1, ED2 and SMARTREF1;
     * proofMeister omits SMARTREF1, and reefMeister supports SMARTREF1 alone.
     */
    val devicesSupported: List<BluetoothDeviceType> by lazy {
        when (this) {
            masterApp -> listOf(
                BluetoothDeviceType.ED1,
                BluetoothDeviceType.ED2,
                BluetoothDeviceType.SMARTREF1,
            )
            brewMeister -> listOf(
                BluetoothDeviceType.ED1,
                BluetoothDeviceType.ED2,
                BluetoothDeviceType.SMARTREF1,
            )
            wineMeister -> listOf(
                BluetoothDeviceType.ED1,
                BluetoothDeviceType.ED2,
                BluetoothDeviceType.SMARTREF1,
            )
            proofMeister -> listOf(
                BluetoothDeviceType.ED1,
                BluetoothDeviceType.ED2
            )
            labMeister -> listOf(
                BluetoothDeviceType.ED1,
                BluetoothDeviceType.ED2,
                BluetoothDeviceType.SMARTREF1,
            )
            reefMeister -> listOf(BluetoothDeviceType.SMARTREF1)
        }
    }

    /**
     * masterApp shares brewMeister's onboarding title. Each branch resolves a string resource in
     * the given Context's locale.
     */
    fun onboardingTitle(ctx: Context): String {
        return when (this) {
            masterApp -> ctx.getString(R.string.beer_brewing)
            brewMeister -> ctx.getString(R.string.beer_brewing)
            wineMeister -> ctx.getString(R.string.wine_making)
            proofMeister -> ctx.getString(R.string.distilling_spirits)
            labMeister -> ctx.getString(R.string.other_projects)
            reefMeister -> ctx.getString(R.string.fish_keeping)
        }
    }

    /**
     * The return type is nullable because ContextCompat.getDrawable can return null. masterApp
     * again mirrors brewMeister.
     */
    fun onboardingIcon(ctx: Context): Drawable? {
        return when (this) {
            masterApp -> ContextCompat.getDrawable(ctx, R.drawable.ic_beer_mug)
            brewMeister -> ContextCompat.getDrawable(ctx, R.drawable.ic_beer_mug)
            wineMeister -> ContextCompat.getDrawable(ctx, R.drawable.ic_wine_barrell)
            proofMeister -> ContextCompat.getDrawable(ctx, R.drawable.ic_spirits_bottle)
            labMeister -> ContextCompat.getDrawable(ctx, R.drawable.ic_measure_unfilled)
            reefMeister -> ContextCompat.getDrawable(ctx, R.drawable.ic_fish)
        }
    }

    /**
     * Turns the cached appIcon resource id into a Drawable using the caller's Context.
     */
    fun appIconDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, appIcon)
    }


    /**
     * Returns the promotional description; masterApp and brewMeister resolve the same string.
     */
    fun description(ctx: Context): String {
        return when (this) {
            masterApp -> ctx.getString(R.string.apps_promotion_brew_meister_description)
            brewMeister -> ctx.getString(R.string.apps_promotion_brew_meister_description)
            wineMeister -> ctx.getString(R.string.apps_promotion_wine_meister_description)
            proofMeister -> ctx.getString(R.string.apps_promotion_proof_meister_description)
            labMeister -> ctx.getString(R.string.apps_promotion_lab_meister_description)
            reefMeister -> ctx.getString(R.string.apps_promotion_reef_meister_description)
        }
    }

    /**
     * Returns the first block of promotional bullet lines. The counts per constant are 3, 3, 4, 3,
     * 4 and 2, so callers must not assume a fixed length.
     */
    fun firstUnits(ctx: Context): List<String> {
        return when (this) {
            masterApp -> listOf(
                ctx.getString(R.string.apps_promotion_brew_meister_1),
                ctx.getString(R.string.apps_promotion_brew_meister_2),
                ctx.getString(R.string.apps_promotion_brew_meister_3)
            )
            brewMeister -> listOf(
                ctx.getString(R.string.apps_promotion_brew_meister_1),
                ctx.getString(R.string.apps_promotion_brew_meister_2),
                ctx.getString(R.string.apps_promotion_brew_meister_3)
            )
            wineMeister -> listOf(
                ctx.getString(R.string.apps_promotion_wine_meister_1),
                ctx.getString(R.string.apps_promotion_wine_meister_2),
                ctx.getString(R.string.apps_promotion_wine_meister_3),
                ctx.getString(R.string.apps_promotion_wine_meister_4)
            )
            proofMeister -> listOf(
                ctx.getString(R.string.apps_promotion_proof_meister_1),
                ctx.getString(R.string.apps_promotion_proof_meister_2),
                ctx.getString(R.string.apps_promotion_proof_meister_3)
            )
            labMeister -> listOf(
                ctx.getString(R.string.apps_promotion_lab_meister_1),
                ctx.getString(R.string.apps_promotion_lab_meister_2),
                ctx.getString(R.string.apps_promotion_lab_meister_3),
                ctx.getString(R.string.apps_promotion_lab_meister_4)
            )
            reefMeister -> listOf(
                ctx.getString(R.string.apps_promotion_reef_meister_1),
                ctx.getString(R.string.apps_promotion_reef_meister_2)

            )
        }
    }

    /**
     * Continues the numbering that firstUnits stopped at. For example, wineMeister takes resources
     * 1 to 4 there and 5 to 7 here, and reefMeister takes 1 to 2 there and 3 here, so the two
     * lists together cover each app's consecutive promotion strings.
     */
    fun secondUnits(ctx: Context): List<String> {
        return when (this) {
            masterApp -> listOf(
                ctx.getString(R.string.apps_promotion_brew_meister_4),
                ctx.getString(R.string.apps_promotion_brew_meister_5),
            )
            brewMeister -> listOf(
                ctx.getString(R.string.apps_promotion_brew_meister_4),
                ctx.getString(R.string.apps_promotion_brew_meister_5),
            )
            wineMeister -> listOf(
                ctx.getString(R.string.apps_promotion_wine_meister_5),
                ctx.getString(R.string.apps_promotion_wine_meister_6),
                ctx.getString(R.string.apps_promotion_wine_meister_7),
            )
            proofMeister -> listOf(
                ctx.getString(R.string.apps_promotion_proof_meister_4),
                ctx.getString(R.string.apps_promotion_proof_meister_5),
            )
            labMeister -> listOf(
                ctx.getString(R.string.apps_promotion_lab_meister_5),
                ctx.getString(R.string.apps_promotion_lab_meister_6),
                ctx.getString(R.string.apps_promotion_lab_meister_7),
            )
            reefMeister -> listOf(
                ctx.getString(R.string.apps_promotion_reef_meister_3),
            )
        }
    }
}
