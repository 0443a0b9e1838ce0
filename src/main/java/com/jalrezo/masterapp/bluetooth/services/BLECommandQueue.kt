/*
 * Runs queued BLE operations one at a time. Callers add a closure keyed by uuid plus operation
 * type. The head is run, and its completion path is expected to call remove with the same uuid and
 * type, which drops it and starts the next head. A watchdog posted on the main looper requeues a
 * head still present after 2 seconds, so a command whose completion never removes it is retried
 * instead of stalling the queue. The nested LRUCache works on its own and does not touch the
 * queue.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.jalrezo.masterapp.constants.Constants

class BLECommandQueue {
    /**
     * Index 0 is the command currently running, and the other entries wait their turn in order.
     */
    private var queue: MutableList<Command> = mutableListOf()

    fun add(
        uuid: String,
        type: BLECommandQeueEnum,
        highPriority: Boolean = false,
        tag: String = "",
        func: () -> Unit
    ) {

        // High-priority commands are inserted at index 0, while normal ones are appended at the
        // tail.
        if (highPriority) {
            queue.add(
                0,
                Command(
                    id = uuid + type.string,
                    highPriority,
                    func,
                    tag
                )
            )
        } else {
            queue.add(
                Command(
                    id = uuid + type.string,
                    highPriority,
                    func,
                    tag
                )
            )
        }

        // A size of 1 means the queue was empty and nothing is running, so this command must be
        // started here; otherwise the head's removal will reach it later.
        if (queue.size == 1) {
            start()
        }
    }

    private fun add(command: Command) {
        if (command.highPriority) {
            queue.add(command)
        } else {
            queue.add(command)
        }

        if (queue.size == 1) {
            start()
        }

    }

    fun start() {
        if (queue.size <= 0) return

        // The head stays in the list while it runs and leaves only through remove or the watchdog.
        val command = queue.first()
        command.callback()

        // move command to the end of the queue and restart if it doesn't finish in 2s
        Handler(Looper.getMainLooper()).postDelayed({
            // Command does not override equals, so contains matches this exact instance rather
            // than any command with the same id.
            if (queue.contains(command)) {
                Log.v(
                    Constants.ClLog.BLUETOOTH_TAG,
                    "Still in list: ${command.id}, ${command.tag}"
                )
                // With one command, remove leaves 0 and add brings it back to 1 and calls start
                // itself, rerunning it. With [A, B], A moves to the tail to give [B, A], and the
                // size check below starts B.
                remove(command)
                add(command)
                if (queue.size > 1) start()
            }
        }, 2000)


    }

    private fun remove(command: Command) {
        queue.remove(command)
    }

    /**
     * Ids are the uuid plus the type string: uuid "abc" with WRITE gives "abcWRITE". If several
     * commands match, the last one is removed. start() runs only when a command was removed.
     */
    fun remove(uuid: String, type: BLECommandQeueEnum): Boolean {
        val id = uuid + type.string

        var command: Command? = null
        queue.forEach { command1 ->
            if (command1.id == id) {
                command = command1
            }
        }


        val result = command?.let { queue.remove(it) }
        if (result == true) this.start()

        if (result != null) {
            return result
        } else {
            return false
        }
    }

    fun removeAll() {
        queue.clear()
    }

    /**
     * Keeps Int to Int entries with a recency list, keyListOfOldest, ordered from oldest to most
     * recently touched; a put of a new key at full capacity evicts the first key in that list.
     */
    class LRUCache(val capacity: Int) {

        val map =
            mutableMapOf<Int, Int>()  // cache that'll store the items

        val keyListOfOldest: MutableList<Int> = mutableListOf()

        fun get(key: Int): Int {
            if (map.containsKey(key)) {
                updateKey(key)
                return map[key]!!
            }
            // -1 is returned on a miss, so a stored value of -1 looks the same as an absent key.
            return -1
        }

        fun put(key: Int, value: Int) {
            if (map.containsKey(key) || map.size < capacity) {
                map.put(key, value)
                updateKey(key)
            } else {
                if (keyListOfOldest.size > 0) {
                    val oldestKey = keyListOfOldest.removeAt(0)
                    map.remove(oldestKey)
                }
                map.put(key, value)
                updateKey(key)
            }

        }

        /**
         * Moves the key to the tail of the recency list, or appends it if absent; the search is
         * linear in the list size.
         */
        fun updateKey(key: Int) {
            val size = keyListOfOldest.size

            if (size > 0) {
                for (i in 0 until size) {
                    if (key == keyListOfOldest[i]) {
                        keyListOfOldest.removeAt(i)
                        break
                    }
                }
            }

            keyListOfOldest.add(key)
        }

    }

}
