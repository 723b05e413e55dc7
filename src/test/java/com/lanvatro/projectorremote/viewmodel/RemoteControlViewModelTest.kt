/*
 * Tests RemoteControlViewModel.getProjectorSave when saved rows share a button name. Three Power
 * rows with different row values are inserted, then the load is joined and the main looper
 * settled. The resulting state must map Power to one entry.
 */
package com.lanvatro.projectorremote.viewmodel

import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteControlViewModelTest : AppTest() {

    @Test
    fun lastOfTheSavedRowsSharingAKeyWins() {
        runBlocking {
            // Saved rows come back by row, then column, with an empty row last: "", "2", "1" reads 1, 2, "".
            listOf("" to "1,1", "2" to "2,2", "1" to "3,3").forEach { (row, pattern) ->
                dao.insertProjectorSave(
                    ProjectorSaveEntity(
                        fragment = "Generic", buttonFragment = "Power", brand = "Acme", frequency = 38000,
                        pattern = pattern, model = "Generic", row = row, date = "01-01-2024 10:00:00"
                    )
                )
            }
        }
        val viewModel = RemoteControlViewModel(ProjectorRepository(dao))
        runBlocking { viewModel.getProjectorSave("Acme", "Generic").join() }
        settle()

        val state = viewModel.projectorSaveState.value!!
        assertEquals(false, state.isLoading)
        // By the order noted above, the row "" entry with pattern "1,1" is read last, so the map
        // keeps the last row read for a key.
        assertEquals(mapOf("Power" to "1,1"), state.result!!.mapValues { it.value.pattern })
    }
}
