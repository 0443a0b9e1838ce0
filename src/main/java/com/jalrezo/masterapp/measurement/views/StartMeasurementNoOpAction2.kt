/*
 * Second singleton callback that does nothing when invoked, used where an action is required.
 */
package com.jalrezo.masterapp.measurement.views

object StartMeasurementNoOpAction2 : () -> Unit {
    override fun invoke() {
        // NO OP
    }
}
