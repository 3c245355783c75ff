package com.rl.diskusage.core

/**
 * The state of a use case's work: still loading (with or without a percentage), done with data, or
 * failed.
 */
open class LoadingResult<out T> {
    object Loading : LoadingResult<Nothing>()
    data class LoadingPercentage(val percentage: Int) : LoadingResult<Nothing>()
    data class Success<out T>(val data: T) : LoadingResult<T>()
    data class Error(val exception: Exception) : LoadingResult<Nothing>()
}
