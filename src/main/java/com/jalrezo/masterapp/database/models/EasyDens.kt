package com.jalrezo.masterapp.database.models

class EasyDens {
    var name: String

    var serialNumber: String

    var address: String
    var id: Int? = null
    var userName: String

    var assemblySerialNumber: String

    var hardwareRevision: String

    var firmwareRevision: String

    var softwareRevision: String

    var manufacturerName: String

    var modelNr: String

    var batteryStatus: Int

    var standByTime: Int

    var ledIntensity: Int
    var easyDensVersion: Int

    /**
     * This is the same as the full constructor below but without id, so id stays null.
     */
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
     * Every field except name, address and easyDensVersion is set to an empty string or 0, and id
     * stays null.
     */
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

    /**
     * This is the only constructor that sets id, and id may be passed as null.
     */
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
     * Only versions 1 and 2 get a label, as "ED1" and "ED2"; 0 or any other value gives "N/A", so
     * a new version needs a branch here.
     */
    val deviceTypeString: String
        get() = if (easyDensVersion == 2) "ED2" else if (easyDensVersion == 1) "ED1" else "N/A"
}
