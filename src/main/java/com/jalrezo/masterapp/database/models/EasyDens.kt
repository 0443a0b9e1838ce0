package com.jalrezo.masterapp.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "easy_dens")
class EasyDens {
    var name: String

    @ColumnInfo(name = "serial_nr")
    var serialNumber: String

    @ColumnInfo(name = "device_address")
    var address: String
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    @ColumnInfo(name = "user_name")
    var userName: String

    @ColumnInfo(name = "assembly_nr")
    var assemblySerialNumber: String

    @ColumnInfo(name = "hw_revision")
    var hardwareRevision: String

    @ColumnInfo(name = "fw_revision")
    var firmwareRevision: String

    @ColumnInfo(name = "sw_revision")
    var softwareRevision: String

    @ColumnInfo(name = "manufacturer")
    var manufacturerName: String

    @ColumnInfo(name = "model_nr")
    var modelNr: String

    @ColumnInfo(name = "battery")
    var batteryStatus: Int

    @ColumnInfo(name = "sbt")
    var standByTime: Int

    @ColumnInfo(name = "led_intensity")
    var ledIntensity: Int
    var easyDensVersion: Int

    @Ignore
    constructor(
        name: String, userName: String, serialNumber: String, assemblySerialNumber: String, hardwareRevision: String,
        firmwareRevision: String, softwareRevision: String, manufacturerName: String, modelNr: String,
        address: String, batteryStatus: Int, standByTime: Int, ledIntensity: Int, easyDensVersion: Int
    ) {
        this.name = name
        this.userName = userName
        this.serialNumber = serialNumber
        this.assemblySerialNumber = assemblySerialNumber
        this.hardwareRevision = hardwareRevision
        this.firmwareRevision = firmwareRevision
        this.softwareRevision = softwareRevision
        this.manufacturerName = manufacturerName
        this.modelNr = modelNr
        this.address = address
        this.batteryStatus = batteryStatus
        this.standByTime = standByTime
        this.ledIntensity = ledIntensity
        this.easyDensVersion = easyDensVersion
    }

    /**
     * Short constructor: every string except name and address starts empty, and every Int except
     * easyDensVersion starts at 0, so only name, address and version need to be given.
     */
    @Ignore
    constructor(name: String, address: String, easyDensVersion: Int) {
        userName = ""
        serialNumber = ""
        assemblySerialNumber = ""
        hardwareRevision = ""
        firmwareRevision = ""
        softwareRevision = ""
        manufacturerName = ""
        modelNr = ""
        batteryStatus = 0
        standByTime = 0
        ledIntensity = 0
        this.name = name
        this.address = address
        this.easyDensVersion = easyDensVersion
    }

    constructor(
        id: Int?, name: String, userName: String, serialNumber: String, assemblySerialNumber: String, hardwareRevision: String,
        firmwareRevision: String, softwareRevision: String, manufacturerName: String, modelNr: String,
        address: String, batteryStatus: Int, standByTime: Int, ledIntensity: Int, easyDensVersion: Int
    ) {
        this.id = id
        this.name = name
        this.userName = userName
        this.serialNumber = serialNumber
        this.assemblySerialNumber = assemblySerialNumber
        this.hardwareRevision = hardwareRevision
        this.firmwareRevision = firmwareRevision
        this.softwareRevision = softwareRevision
        this.manufacturerName = manufacturerName
        this.modelNr = modelNr
        this.address = address
        this.batteryStatus = batteryStatus
        this.standByTime = standByTime
        this.ledIntensity = ledIntensity
        this.easyDensVersion = easyDensVersion
    }

    /**
     * Getter with no backing field, so no column is stored for it; version 2 gives "ED2", 1 gives
     * "ED1", and any other value, such as 0 or 3, gives "N/A".
     */
    val deviceTypeString: String
        get() = if (easyDensVersion == 2) "ED2" else if (easyDensVersion == 1) "ED1" else "N/A"
}
