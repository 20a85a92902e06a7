package com.weldelix.domain

/**
 * Marks whether a load is in progress, has failed, or finished.
 */
enum class LoadingStatus{
    LOADING,
    ERROR,
    DONE
}
