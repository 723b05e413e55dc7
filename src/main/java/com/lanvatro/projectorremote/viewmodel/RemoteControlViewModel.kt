/*
 * Loads the saved projector entries for a brand and fragment on the IO dispatcher and publishes
 * the progress through projectorSaveState. getProjectorSave posts a loading state, then either a
 * map of entries keyed by button fragment or an error message. emitProjectorDataState wraps each
 * stage in a new ProjectorSaveDataState.
 */
package com.lanvatro.projectorremote.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemoteControlViewModel (
    private val projectorRepository: ProjectorRepository
) : ViewModel() {

    private val _projectorSave = MutableLiveData<ProjectorSaveDataState>()
    val projectorSaveState: LiveData<ProjectorSaveDataState>
        get() = _projectorSave

    /**
     * Returns the launched Job so a caller can wait for or cancel the load; observers see
     * isLoading true before the repository is queried.
     */
    fun getProjectorSave(brand: String,
                         fragment: String
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = runCatching {
            emitProjectorDataState(isLoading = true)
            projectorRepository.getListModelByBrandAndFragmentSave(brand,fragment)
        }
        result.onSuccess {
            // Index the saved entries by their button fragment
            val maps = hashMapOf<String,ProjectorSaveEntity>()
            // A null list yields an empty map, and when two entries share a buttonFragment the
            // later one replaces the earlier.
            for (item in it.orEmpty()){
                maps[item.buttonFragment] = item
            }
            emitProjectorDataState(isLoading = false, result = maps)
        }
        result.onFailure {
            // A null exception message becomes the text "null" through toString.
            emitProjectorDataState(isLoading = false, error = it.message.toString())
        }
    }

    private fun emitProjectorDataState(
        isLoading: Boolean = false,
        result: HashMap<String,ProjectorSaveEntity>? = null,
        error: String? = null
    ) {
        val dataState = ProjectorSaveDataState(isLoading, result, error)
        // postValue is required because this runs on an IO thread; posts made before the main
        // thread picks them up can merge, so an observer may see only the last state.
        _projectorSave.postValue(dataState)
    }

    data class ProjectorSaveDataState(
        val isLoading: Boolean = false,
        val result: HashMap<String, ProjectorSaveEntity>? = null,
        val error: String? = null
    )
}
