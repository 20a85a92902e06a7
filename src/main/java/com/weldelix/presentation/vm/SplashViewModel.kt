/*
 * Fetches three machine categories from the repository in parallel, merges them and saves them to
 * the local database, exposing Compose state for loading and error. loadMachines sets isLoading,
 * launches a coroutine in viewModelScope, awaits all three responses and writes the merged list
 * only when every response succeeds. A failed status or a caught exception ends the load without
 * writing, and isLoading is cleared last.
 */
package com.weldelix.presentation.vm

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldelix.data.remote.dto.toMachineList
import com.weldelix.domain.model.Machine
import com.weldelix.domain.repository.MachinesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val machineRepository: MachinesRepository
): ViewModel() {

    val machinesLive: MutableState<List<Machine>> = mutableStateOf(emptyList())

    /**
     * True from the call to loadMachines until its coroutine finishes, whether it succeeds or
     * fails.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set by an unsuccessful response or by any caught exception except an unknown host.
     */
    val isError: MutableState<Boolean> = mutableStateOf(false)


    /**
     * showToast runs only for UnknownHostException, from inside the coroutine.
     */
    fun loadMachines(showToast: (String) -> Unit) {
        isLoading.value = true
        Log.d("gg","dm:: isLoading 1 = ${isLoading.value}")
        viewModelScope.launch {
            // coroutineScope hands a failed request to the catches below; a plain async would also
            // fail this job, and the app with it.
            try { coroutineScope {
                // The three machine categories are requested in parallel
                val verticalResponseDeferred =
                    async { machineRepository.getVerticalTurnings() }
                val centreLathesResponseDeferred =
                    async { machineRepository.getCentreLathes() }
                val responseDeferred =
                    async { machineRepository.getTurnings() }

                // All three requests are already running, so awaiting them in this order still
                // waits only about as long as the slowest one.
                val response = responseDeferred.await()
                val verticalResponse = verticalResponseDeferred.await()
                val centreLathesResponse = centreLathesResponseDeferred.await()

                // One failed status discards all three bodies, so nothing is written to the
                // database.
                if (response.isSuccessful && verticalResponse.isSuccessful && centreLathesResponse.isSuccessful) {
                    // A null body counts as an empty list, so bodies of 3, null and 2 items merge
                    // into 5 machines.
                    val machinesResponse = response.body() ?: emptyList()
                    val verticalTurnings = verticalResponse.body() ?: emptyList()
                    val centreLathesTurnings = centreLathesResponse.body() ?: emptyList()

                    val machines =
                        (machinesResponse + verticalTurnings + centreLathesTurnings)
                            .toMachineList()
                    // With no machines at all, updateMachinesInDb is not called.
                    if (machines.isNotEmpty()) {
                        machineRepository.updateMachinesInDb(machines.map { it.toEntity() })
                        Log.d("gg","dm:: All machines are saved in DB")
                    }
                    for (machine in machines) {
                        Log.d("gg","dm:: machine saved:  ${machine.headline} / " +
                                "${machine.model} ")
                    }
                } else {
                    isLoading.value = false
                    isError.value = true
                    // Only the general turnings response code is logged, even when another request
                    // was the one that failed.
                    Log.d("gg","dm:: Error code = ${response.code()} / ")

                }

            } } catch (e: UnknownHostException) {
                Log.d("gg","dm:: UnknownHostException: ${e.message}")
                // Unlike the other catches, this one leaves isError unchanged.
                showToast("Internet is not avaluible")

            } catch (e: IOException) {
                Log.d("gg","dm::  IOException: ${e.message}")
                isError.value = true
            } catch (e: Exception) {
                Log.d("gg","dm::  Exception: ${e.message}")
                isError.value = true
            }
            // Reached after every caught exception too, so loading always ends; isError is set by
            // an unsuccessful response or a failed request, an unknown host aside (it has its toast).
            isLoading.value = false
            Log.d("gg","dm:: isLoading 2 = ${isLoading.value}")
        }
    }
}
