/*
 * Runs the DAO's queries against the database the tests load, reading brands, per-brand code sets,
 * power keys and pairing rows, and then writing and reading saved remotes. The first two tests
 * only read. The third inserts key rows and colour rows and reads them back, first through the dao
 * and then through an EditViewModel built over a ProjectorRepository that wraps the same dao.
 */
package com.lanvatro.projectorremote.data

import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import com.lanvatro.projectorremote.viewmodel.EditViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The DAO's queries on the shipped database, as the screens use them. */
class ProjectorDaoTest : AppTest() {

    @Test
    fun brandsAreDistinctAndOrderedAndEachCodeSetIsAPage() {
        // Three brands in alphabetical order, so a brand that appears in several rows must come
        // back only once.
        assertEquals(listOf("Acme", "Beamline", "Cinelux"), dao.getAllProjectorBrand()!!.map { it.brand })
        // A brand's code sets come back sorted by name, so Code 2 comes before Generic;
        // RemoteTestTest shows them as tabs in this order.
        assertEquals(listOf("Code 2", "Generic"), dao.getListModelByBrand("Acme"))
        assertEquals(listOf("Generic"), dao.getListModelByBrand("Beamline"))
    }

    @Test
    fun powerQueryReadsOnlyThatSetsPowerAndPairingReadsOnlyGenericRows() {
        val power = dao.getPowerButton("Acme", "Code 2", "Power")!!
        // isNotEmpty is checked first because all on an empty list would pass with nothing
        // returned.
        assertTrue(power.isNotEmpty() && power.all { it.fragment == "Code 2" && it.buttonName == "Power" })
        // A button name the set does not have gives an empty list, not null.
        assertTrue(dao.getPowerButton("Acme", "Code 2", "Menu")!!.isEmpty())

        // Pairing rows for a code set are stored under model Generic, with the set's name held in
        // fragment.
        val keys = dao.getModelByBrandAndFragment("Acme", "Code 2")!!
        assertTrue(keys.all { it.model == "Generic" && it.brand == "Acme" && it.fragment == "Code 2" })
        assertEquals(1, keys.count { it.buttonFragment == "Power" })
        // No buttonFragment repeats, which is why Power is counted exactly once above.
        assertEquals(keys.size, keys.map { it.buttonFragment }.toSet().size)
    }

    @Test
    fun aRemotesKeysAreFoundByItsDateAndTheRemoteByItsName() = runBlocking {
        // Two keys share date d1 and one sits under d2, so the date query must leave out the d2
        // row.
        listOf("d1" to "Power", "d2" to "Power", "d1" to "Menu").forEach { (date, key) ->
            dao.insertProjectorSave(ProjectorSaveEntity(buttonFragment = key, brand = "Acme", model = "Generic", date = date))
        }
        // The rows must also come back in the order they were inserted: Power, then Menu.
        assertEquals(listOf("Power", "Menu"), dao.getProjectorSaveByDate("d1")!!.map { it.buttonFragment })

        dao.insertProjectorSaveColorEntity(ProjectorSaveColorEntity(modelName = "Hall", date = "d1"))
        dao.insertProjectorSaveColorEntity(ProjectorSaveColorEntity(modelName = "Office", date = "d2"))
        // The view model sits over a repository on this same dao, so it sees the rows just
        // inserted.
        val editViewModel = EditViewModel(ProjectorRepository(dao))
        assertEquals("d2", editViewModel.getProjectorSaveColor("Office")!!.date)
        // The lookup goes by modelName, so passing a date value matches no remote and gives null.
        assertNull(editViewModel.getProjectorSaveColor("d1"))
    }
}
