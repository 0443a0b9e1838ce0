package com.jalrezo.masterapp.base

/**
 * Class to hold information about a loaded resource
 *
 * @param status Status of the resource - of type success, error, loading or offline
 * @param data Data of type <T>
 * @param throwable Error if available
 */
data class Resource<T>(val status: Status, val data: T? = null, val throwable: Throwable? = null) {

    /**
     * @return true if resource is of type success and thus holds data
     */
    fun isSuccess(): Boolean = status == Status.SUCCESS

    /**
     * @return true if resource is of type error and thus holds an error
     */
    fun isError(): Boolean = status == Status.ERROR

    /**
     * @return true if resource is in loading state
     */
    fun isLoading(): Boolean = status == Status.LOADING

    /**
     * @return true if the device is offline
     */
    fun isOffline(): Boolean = status == Status.OFFLINE

    /**
     * Exactly one status is set, so exactly one of the is* checks returns true.
     */
    enum class Status { SUCCESS, ERROR, LOADING, OFFLINE }

    companion object {
        fun <T> success(data: T) = Resource(Status.SUCCESS, data)
        /**
         * Error may carry data together with the throwable.
         */
        fun <T> error(throwable: Throwable, data: T? = null) =
            Resource(Status.ERROR, data, throwable)

        fun <T> loading(data: T? = null) = Resource(Status.LOADING, data)
        /**
         * Offline also sets a throwable, so throwable is non-null here while isError() stays
         * false.
         */
        fun <T> offline(data: T? = null) =
            Resource(Status.OFFLINE, data, Throwable("Device is offline"))
    }
}
