/*
 * An item view model that adds nothing to BaseItemViewModel.
 */
package com.jalrezo.masterapp.bluetooth.ui.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseItemViewModel

class FoundBluetoothDevicesItemViewModel : BaseItemViewModel() {

}
