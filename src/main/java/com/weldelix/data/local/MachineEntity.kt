/*
 * Defines the Room row for a machine and maps stored rows back to the domain Machine. A row is
 * identified by machineId together with reference, manufacturer, millingFile and type, so one
 * machineId can appear in several rows when those values differ.
 */
package com.weldelix.data.local

import androidx.room.Entity
import com.weldelix.domain.model.Machine

@Entity(primaryKeys = ["machineId", "reference", "manufacturer", "millingFile", "type"])
data class MachineEntity(
    val age: String?,
    val centre: String?,
    val electricLathe: Boolean,
    val hydraulicLathe: Boolean,
    val cnc: Boolean,
    val machineId: String,
    val machineName: String,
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
)

fun List<MachineEntity>.toListMachines(): List<Machine> = map(MachineEntity::toMachine)

/**
 * Arguments are positional, so their order must match Machine's constructor; swapping two
 * same-typed fields, such as electricLathe and hydraulicLathe, would still compile.
 */
fun MachineEntity.toMachine() = Machine(
    age, centre, electricLathe, hydraulicLathe, cnc, machineId, machineName, manufacturer, millingFile,
    powerTube, printer, reference, resolver, sphero, spindleLathe, sprazzerHoning, type, yearlyTooling
)
