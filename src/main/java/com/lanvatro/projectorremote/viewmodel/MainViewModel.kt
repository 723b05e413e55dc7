/*
 * Loads saved projector colors from the repository on a background coroutine and exposes progress
 * as one LiveData state. Each load posts a loading state, then either the list or an error
 * message, and each new state replaces the last one whole.
 */
package com.lanvatro.projectorremote.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(private val projectorRepository: ProjectorRepository) : ViewModel() {
    private val projectorSaveColor = MutableLiveData<ProjectorSaveDataState>()
    val projectorSaveColorState: LiveData<ProjectorSaveDataState>
        get() = projectorSaveColor

    /**
     * Because postValue keeps only the latest pending value, a fast repository reply can hide the
     * loading state from observers.
     */
    fun getProjectorSaveColor(): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null exception message becomes the string "null".
        runCatching {
            emitProjectorDataState(isLoading = true)
            projectorRepository.getListProjectorSaveColor()
        }.onSuccess { result ->
            emitProjectorDataState(result = result)
        }.onFailure { error ->
            emitProjectorDataState(error = error.message.toString())
        }
    }

    private fun emitProjectorDataState(
        isLoading: Boolean = false,
        result: List<ProjectorSaveColorEntity>? = null,
        error: String? = null
    ) {
        val uiModelState = ProjectorSaveDataState(isLoading, result, error)
        // Uses postValue rather than setValue because this runs on an IO thread.
        projectorSaveColor.postValue(uiModelState)
    }

    data class ProjectorSaveDataState(
        val isLoading: Boolean = false,
        val result: List<ProjectorSaveColorEntity>? = null,
        val error: String? = null
    )
}
