/*
 * Declares the Retrofit calls: three GET endpoints under BASE_URL, each returning a Response that
 * wraps a list of MachineDto for one family of lathes.
 */
package com.weldelix.data.remote

import com.weldelix.data.remote.dto.MachineDto
import retrofit2.Response
import retrofit2.http.GET

interface RetrofitApiService {

    @GET("apt_cnc_lathes_json")
    suspend fun listTurningsDto(): Response<List<MachineDto>>

    @GET("apt_vertical_turning_machines_json")
    suspend fun listVerticalTurning(): Response<List<MachineDto>>

    @GET("apt_centre_lathes_json")
    suspend fun listCentreLathesDto(): Response<List<MachineDto>>

    companion object {
        // The relative @GET paths resolve against this root; the trailing slash makes them append
        // to it instead of replacing its last segment.
        const val BASE_URL = "http://machines.example/"

    }

}
