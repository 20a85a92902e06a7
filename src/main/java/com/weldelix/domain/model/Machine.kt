package com.weldelix.domain.model

import com.weldelix.data.local.MachineEntity
import com.weldelix.data.remote.RetrofitApiService

/**
 * A machine as the screens show it; it keeps every stored field, so toEntity loses nothing.
 */
data class Machine(
    val age: String?,
    val centre: String?,
    val electricLathe: Boolean,
    val hydraulicLathe: Boolean,
    val cnc: Boolean,
    val machineId: String,
    val model: String,
    val manufacturer: String,
    val millingFile: String,
    val powerTube: Boolean,
    val printer: Boolean,
    val reference: String,
    val resolver: Boolean?,
    val sphero: Boolean,
    val spindleLathe: Boolean,
    val sprazzerHoning: Boolean,
    val type: String,
    val yearlyTooling: String?
) {
    val headline: String
        get() = listOfNotNull("Ref. $reference", centre, age).joinToString(" · ")

    // The picture is served beside the lists, under the backend's base URL.
    val url: String
        get() = RetrofitApiService.BASE_URL + millingFile

    fun toEntity() = MachineEntity(
        age, centre, electricLathe, hydraulicLathe, cnc, machineId, model, manufacturer, millingFile,
        powerTube, printer, reference, resolver, sphero, spindleLathe, sprazzerHoning, type, yearlyTooling
    )
}
