/*
 * Loads brand and model lists from ProjectorRepository on Dispatchers.IO within viewModelScope and
 * publishes each load as a state object in LiveData. A load posts a loading state first, then one
 * holding either the result or the error message. The class also carries two one-way signals
 * between the test pages and their host. Loads are cancelled when the ViewModel is cleared, and
 * each call queries the repository again.
 */
package com.lanvatro.projectorremote.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.model.ProjectorBrandEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProjectorViewModel(private val projectorRepository: ProjectorRepository) : ViewModel() {

    private val _listBrand = MutableLiveData<ListBrandDataState>()
    val listBrandState: LiveData<ListBrandDataState>
        get() = _listBrand

    private val _listModel = MutableLiveData<ListModelDataState>()
    val listModelState: LiveData<ListModelDataState>
        get() = _listModel

    /**
     * Set by the test pages' buttons; RemoteTestActivity observes them to move its pager.
     */
    private val _onNextViewPager = MutableLiveData<Boolean>()
    val onNextViewPager: LiveData<Boolean>
        get() = _onNextViewPager

    private val _onBackViewPager = MutableLiveData<Boolean>()
    val onBackViewPager: LiveData<Boolean>
        get() = _onBackViewPager

    fun getAllBrandList(): Job = viewModelScope.launch(Dispatchers.IO) {
        // The loading state is posted before the query. Because postValue hands only the latest
        // pending value to the main thread, a fast query can replace the loading state before
        // observers see it.
        runCatching {
            emitListBrandDataState(isLoading = true)
            projectorRepository.getAllBrandProjector()
        }.onSuccess {
            emitListBrandDataState(result = it)
        }.onFailure {
            // it.message may be null, and toString then gives the text "null".
            emitListBrandDataState(error = it.message.toString())
        }
    }

    fun getListModelByBrand(brand: String): Job = viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            emitListModelDataState(isLoading = true)
            projectorRepository.getListModelByBrand(brand)
        }.onSuccess {
            // A null result from the repository is posted as a null list, not as an error.
            emitListModelDataState(result = it?.toMutableList())
        }.onFailure {
            emitListModelDataState(error = it.message.toString())
        }
    }

    fun onNextViewPagerClick() {
        // setValue must run on the main thread, unlike the posts used for the lists. The value is
        // always true, so observers react to each set rather than to the value, and a newly
        // attached observer also receives the last true.
        _onNextViewPager.value = true
    }

    fun onBackViewPagerClick() {
        _onBackViewPager.value = true
    }

    private fun emitListBrandDataState(
        isLoading: Boolean = false,
        result: List<ProjectorBrandEntity>? = null,
        error: String? = null
    ) {
        _listBrand.postValue(ListBrandDataState(isLoading, result, error))
    }

    private fun emitListModelDataState(
        isLoading: Boolean = false,
        result: MutableList<String>? = null,
        error: String? = null
    ) {
        _listModel.postValue(ListModelDataState(isLoading, result, error))
    }

    data class ListBrandDataState(
        val isLoading: Boolean = false,
        val result: List<ProjectorBrandEntity>? = null,
        val error: String? = null
    )

    data class ListModelDataState(
        val isLoading: Boolean = false,
        val result: MutableList<String>? = null,
        val error: String? = null
    )
}
