/*
 * Fetches power-button entries for a brand, fragment and button fragment on the IO dispatcher and
 * reports each stage through buttonPowerState. updateButtonPower posts a loading state, then
 * either the repository's list or the exception's message. emitButtonPowerDataState wraps each
 * stage in a new ButtonPowerDataState. No Job is returned, so callers learn the outcome only by
 * observing the LiveData.
 */
package com.lanvatro.projectorremote.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.model.ProjectorEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteTestViewModel (
    private val projectorRepository: ProjectorRepository
) : ViewModel() {

    private val _buttonPower = MutableLiveData<ButtonPowerDataState>()
    val buttonPowerState: LiveData<ButtonPowerDataState>
        get() = _buttonPower

    fun updateButtonPower(
        brand: String,
        fragment: String,
        buttonFragment: String
    ) {
        // Each call starts its own coroutine, so overlapping calls may post their results in
        // either order.
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                emitButtonPowerDataState(isLoading = true)
                projectorRepository.getPowerButton(brand,fragment, buttonFragment)
            }
            result.onSuccess {
                emitButtonPowerDataState(isLoading = false, result = it)
            }
            result.onFailure {
                // A null exception message is posted as the text "null".
                emitButtonPowerDataState(isLoading = false, error = it.message.toString())
            }
        }
    }

    private fun emitButtonPowerDataState(
        isLoading: Boolean = false,
        result: List<ProjectorEntity>? = null,
        error: String? = null
    ) {
        val dataState = ButtonPowerDataState(isLoading, result, error)
        _buttonPower.postValue(dataState)
    }

    /**
     * Only the fields passed in are set: a success state leaves error null and a failure state
     * leaves result null.
     */
    data class ButtonPowerDataState(
        val isLoading: Boolean = false,
        val result: List<ProjectorEntity>? = null,
        val error: String? = null
    )
}
