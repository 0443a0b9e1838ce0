/*
 * Sends a heartbeat counter over a characteristic every two seconds while connected; each run
 * queues one write, and only a write the GATT accepts clears that queue entry and schedules the
 * next run.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import java.util.UUID

class HeartbeatRunnable(val service: EasyDens1Service, val characteristic: BluetoothGattCharacteristic, val handler: Handler) : Runnable{
    override fun run() {

        if(!service.connected){
            return;
        }
        // The random suffix gives each heartbeat its own queue key.
        val uuid = UUID.randomUUID().toString()
        service.commandQueue.add(characteristic.uuid.toString() + uuid, BLECommandQeueEnum.WRITE, true){

            characteristic.setValue(service.heartbeatCount++,BluetoothGattCharacteristic.FORMAT_UINT16,0)

            if (service.bleDevice.gatt?.writeCharacteristic(characteristic) == true) {
                service.commandQueue.remove(characteristic.uuid.toString() + uuid, BLECommandQeueEnum.WRITE)
                handler.postDelayed(this, 2000)
            }
        }
    }
}
