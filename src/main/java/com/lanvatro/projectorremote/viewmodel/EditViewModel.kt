/*
 * Holds the edit screen's projector data and runs its database work through ProjectorRepository in
 * viewModelScope. Reads of default colours and of projector models by brand and fragment run on
 * the IO dispatcher and post loading, result or error states. Pairing, updating and deleting run
 * on the main dispatcher and hand their blocking repository calls to IO with async. Each of these
 * awaits that work, then reports through pairedSuccess or pairedFailure. Saved key rows are tied
 * to their colour row by a shared date, so pairing writes the keys before the colour row, and
 * deleting removes both.
 */
package com.lanvatro.projectorremote.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.model.ColorDefaultEntity
import com.lanvatro.projectorremote.model.ProjectorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditViewModel(private val projectorRepository: ProjectorRepository) : ViewModel() {

    //******** LiveData use for UI Success or Failure ********
    val pairedSuccess = MutableLiveData<Boolean>()
    /**
     * Carries Throwable.toString(), which is the exception class name followed by its message, so
     * it is never empty.
     */
    val pairedFailure = MutableLiveData<String>()
    /**
     * Cached copy of the saved colour rows, refreshed only after deleteProjector succeeds;
     * getProjectorSaveColor does not read it.
     */
    var listSaveColor: List<ProjectorSaveColorEntity> = mutableListOf()

    private fun getProjectorSaveColorList() {
        // Runs on the caller's thread; from deleteProjector that is viewModelScope's main
        // dispatcher, so this repository read is not moved to IO.
        listSaveColor = projectorRepository.getListProjectorSaveColor().orEmpty()
    }

    /**
     * UI Collect Success
     */
    private fun onPairedSuccess(isSaved: Boolean) {
        // Uses value, not postValue, so it must run on the main thread; every caller reaches it
        // from a viewModelScope.launch without a dispatcher, which defaults to Main. The value is
        // true after pairing or updating and false after deleting.
        pairedSuccess.value = isSaved
    }

    /**
     * UI collect Failure
     */
    private fun onPairedFailure(error: String) {
        pairedFailure.value = error
    }

    /**
     * Callers set just one of the three fields per emission, so a state is loading, a result or an
     * error; the defaults make a result state report isLoading false.
     */
    data class ColorDefaultDataState(
        val isLoading: Boolean = false,
        val result: List<ColorDefaultEntity>? = null,
        val error: String? = null
    )

    private val colorDefault = MutableLiveData<ColorDefaultDataState>()

    /**
     * UI collect data for Color Default
     */
    val colorDefaultState: LiveData<ColorDefaultDataState> get() = colorDefault


    data class ProjectorDataState(
        val isLoading: Boolean = false,
        val result: List<ProjectorEntity>? = null,
        val error: String? = null
    )

    private val projector = MutableLiveData<ProjectorDataState>()

    /**
     * UI collect data for Projector
     */
    val projectorState: LiveData<ProjectorDataState> get() = projector

    /**
     * Get Projector Save Color Entity by model name
     */
    fun getProjectorSaveColor(modelNameNew: String): ProjectorSaveColorEntity? {
        // Reads the repository again on each call; returns the first row whose modelName matches,
        // or null when none matches or the repository returns null.
        return projectorRepository.getListProjectorSaveColor()?.find { it.modelName == modelNameNew }
    }

    /**
     * The saved keys of the remote whose colour row has this date
     */
    fun getProjectorSave(date: String): MutableList<ProjectorSaveEntity> {
        // A null from the repository becomes an empty list, and toMutableList hands the caller its
        // own new list.
        return projectorRepository.getProjectorSaveByDate(date).orEmpty().toMutableList()
    }

    /**
     * add ProjectorSaveEntityList,project table Projector Save Entity table
     */
    internal fun insertProjectorSave(listProjectorEntity: List<ProjectorEntity>, date: String) =
        viewModelScope.async(Dispatchers.IO) {
            // Each ProjectorEntity becomes one ProjectorSaveEntity stamped with the same date;
            // with two entities and date D, two rows with date D are inserted, one at a time.
            listProjectorEntity.forEach { entityProject ->
                val entity = ProjectorSaveEntity(
                    fragment = entityProject.fragment,
                    buttonFragment = entityProject.buttonFragment,
                    brand = entityProject.brand,
                    frequency = entityProject.frequency,
                    pattern = entityProject.pattern,
                    model = entityProject.model,
                    date = date
                )
                projectorRepository.insertProjectorSave(entity)
            }
        }

    /**
     * Paired Projector, save the projector list and its color entity by use Room
     */
    fun pairedProjector(
        listProjectorEntity: List<ProjectorEntity>?,
        projectorSaveColorEntity: ProjectorSaveColorEntity
    ) =
        viewModelScope.launch {
            runCatching {
                var job: Deferred<Unit>? = null
                // With a null list, neither the projector rows nor the color entity are inserted.
                // await rethrows a failed insert, so it is reported as a failure.
                listProjectorEntity?.let { listProjectorEntity ->
                    insertProjectorSave(listProjectorEntity, projectorSaveColorEntity.date).await()
                    // Started only after every key row is in, so the colour row never exists
                    // without its keys from this call.
                    job = insertProjectorSaveColorEntity(projectorSaveColorEntity)
                }
                // With a null list, job stays null, this await is skipped, and success true is
                // still posted.
                job?.await()
            }.onSuccess {
                onPairedSuccess(true)
            }.onFailure {
                onPairedFailure(it.toString())
            }
        }

    fun deleteProjector(
        listProjectorEntity: List<ProjectorSaveEntity>,
        projectorSaveColorEntity: ProjectorSaveColorEntity
    ) =
        viewModelScope.launch {
            runCatching {
                // Both deletions are started before either is awaited. Each await rethrows a failed
                // deletion, so it reaches onFailure and does not cancel this coroutine.
                val delete1 = viewModelScope.async(Dispatchers.IO) {
                    // Logs only the current thread name; these log lines do not change the result.
                    Log.d("ducka0", Thread.currentThread().name)
                    viewModelScope.async(Dispatchers.IO) {
                        Log.d("ducka00", Thread.currentThread().name)
                        listProjectorEntity.forEach { entityProject ->
                            projectorRepository.deleteProjectorSave(entityProject)
                        }
                    }.await()
                }
                val delete2 = viewModelScope.async(Dispatchers.IO) {
                    Log.d("ducka000", Thread.currentThread().name)
                    viewModelScope.async(Dispatchers.IO) {
                        Log.d("ducka001", Thread.currentThread().name)
                        projectorRepository.deleteProjectorSaveColorEntity(projectorSaveColorEntity)
                    }.await()
                }
                // Both deletions must finish before listSaveColor is refreshed, so the cache no
                // longer holds the removed colour row.
                delete1.await()
                delete2.await()
                getProjectorSaveColorList()
                // False tells observers of pairedSuccess that this outcome came from a deletion,
                // not a save.
                onPairedSuccess(false)
            }.onFailure {
                Log.d("ducka", Thread.currentThread().name)
                onPairedFailure(it.toString())
            }
        }

    fun updateProjector(projectorSaveColorEntity: ProjectorSaveColorEntity) =
        viewModelScope.launch {
            runCatching {
                // await rethrows a failed update into runCatching, so it is posted as a failure.
                updateProjectorSaveColorEntity(projectorSaveColorEntity).await()
            }.onSuccess {
                onPairedSuccess(true)
            }.onFailure {
                onPairedFailure(it.toString())
            }
        }

    /**
     * Get Color Default save table Color Default Entity
     */
    fun getColorDefault() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // postValue keeps only the latest pending value, so if the result is posted before
                // the main thread runs, observers may never see this loading state.
                emitColorDefaultDataState(isLoading = true)
                projectorRepository.getListColorDefault()
            }.onSuccess {
                emitColorDefaultDataState(result = it)
            }.onFailure {
                // A throwable with no message posts the text "null", because toString on a null
                // String returns that word.
                emitColorDefaultDataState(error = it.message.toString())
            }
        }
    }

    /**
     * Get Projector Use Choose
     */
    fun getProjectorUseChoose(brand: String, fragment: String) =
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                emitProjectorDataState(isLoading = true)
                // Same loading-then-result-or-error pattern as getColorDefault, with models
                // filtered by both brand and fragment.
                projectorRepository.getListModelByBrandAndFragment(brand, fragment)
            }.onSuccess {
                emitProjectorDataState(result = it)
            }.onFailure {
                emitProjectorDataState(error = it.message.toString())
            }
        }

    /**
     * Returns the Deferred, so callers can keep or await it. pairedProjector awaits it before it
     * reports success, and a failed insert is rethrown there.
     */
    internal fun insertProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity) =
        viewModelScope.async(Dispatchers.IO) {
            projectorRepository.insertProjectorSaveColorEntity(projectorSaveColor)
        }

    /**
     * Returns the Deferred so updateProjector can await it and catch a failure.
     */
    private fun updateProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity) =
        viewModelScope.async(Dispatchers.IO) {
            projectorRepository.updateProjectorSaveColorEntity(projectorSaveColor)
        }

    private fun deleteProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity) {
        // Returns nothing to wait on, so the caller cannot tell when or whether the row is gone.
        viewModelScope.launch(Dispatchers.IO) {
            projectorRepository.deleteProjectorSaveColorEntity(projectorSaveColor)
        }
    }

    private fun deleteProjectorSaveEntity(listProjectorSave: List<ProjectorSaveEntity>) {
        // Deletes the rows one by one in a coroutine that no caller can await.
        viewModelScope.launch(Dispatchers.IO) {
            listProjectorSave.forEach { entityProjector ->
                projectorRepository.deleteProjectorSave(entityProjector)
            }
        }
    }

    /**
     * add Color Default Entity table Color Default Entity
     */
    fun insertColorDefault(color: ColorDefaultEntity) = viewModelScope.launch(Dispatchers.IO) {
        // Returns the Job; nothing is posted to any LiveData on completion or failure.
        projectorRepository.insertColorDefault(color)
    }

    fun updateColorDefault(color: ColorDefaultEntity) = viewModelScope.launch(Dispatchers.IO) {
        projectorRepository.updateColorDefault(color)
    }

    private fun emitProjectorDataState(
        isLoading: Boolean = false,
        result: List<ProjectorEntity>? = null,
        error: String? = null
    ) {
        val state = ProjectorDataState(isLoading, result, error)
        // postValue is used because callers run on the IO dispatcher, where setting value directly
        // is not allowed.
        projector.postValue(state)
    }

    private fun emitColorDefaultDataState(
        isLoading: Boolean = false,
        result: List<ColorDefaultEntity>? = null,
        error: String? = null
    ) {
        val state = ColorDefaultDataState(isLoading, result, error)
        // A fresh state object replaces the previous one, so a result emission clears any earlier
        // error or loading flag.
        colorDefault.postValue(state)
    }

}
