/*
 * Carries optional milling fields; every property defaults to null when omitted.
 */
package com.weldelix.data.remote.request

class MillingRequest(
    val isNew: Boolean? = null,
    val axes: String? = null,
    val x: String? = null,
    val y: String? = null
)
