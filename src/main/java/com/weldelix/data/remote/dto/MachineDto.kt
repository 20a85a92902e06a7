/*
 * Models a machine as the remote service sends it, with snake_case names and yes/no flags as
 * strings, and converts it to the domain Machine. toMachineList applies toMachine to each entry,
 * turning every flag string into a Boolean and keeping the text fields unchanged.
 */
package com.weldelix.data.remote.dto

import com.weldelix.domain.model.Machine

// Machine Dto entity
data class MachineDto(
    val age: String?,
    val centre: String?,
    val electric_lathe: String,
    val hydraulic_lathe: String,
    val cnc: String,
    val id: String,
    val machine: String,
    val manufacturer: String,
    val millfile: String,
    val power_tube: String,
    val printer: String,
    val ref: String,
    val resolver: String?,
    val sphero: String,
    val spindle_lathe: String,
    val sprazzer_honing: String,
    val type: String,
    val yearly_tooling: String?
)


/**
 * For example, cnc "1" gives true, while "0", "true" or "Y" all give false; resolver "0" gives
 * false, whereas a null resolver stays null.
 */
fun List<MachineDto>.toMachineList(): List<Machine> = map(MachineDto::toMachine)

/**
 * A flag is true only when it is "1"; a missing resolver stays unknown.
 */
fun MachineDto.toMachine() = Machine(
    age, centre, electric_lathe == "1", hydraulic_lathe == "1", cnc == "1", id, machine, manufacturer,
    millfile, power_tube == "1", printer == "1", ref, resolver?.let { it == "1" }, sphero == "1",
    spindle_lathe == "1", sprazzer_honing == "1", type, yearly_tooling
)
