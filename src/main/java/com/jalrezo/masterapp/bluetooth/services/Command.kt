/*
 * Queue entry: id is uuid plus operation type, callback the work.
 */
package com.jalrezo.masterapp.bluetooth.services

class Command(var id: String, var highPriority: Boolean, var callback: () -> Unit, var tag: String)
