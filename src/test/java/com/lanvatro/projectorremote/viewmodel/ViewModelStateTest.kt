/*
 * HeldDao wraps the real DAO and blocks each read on a latch, so the tests can observe the loading
 * state before any result exists. runLoads builds four view models over one repository, observes
 * six LiveData states, starts six loads and waits until all six reads are inside the DAO. The
 * tests then release the latch and poll until no state is loading. The last test instead makes
 * three writes throw and checks what EditViewModel reports.
 */
package com.lanvatro.projectorremote.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.database.dao.ProjectorDao
import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import com.lanvatro.projectorremote.ui.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The view models' loads: loading while the query runs, then the database's result, or the
 * query's error. The DAO below holds each read until released and can make it fail.
 */
class ViewModelStateTest : AppTest() {

    /**
     * Every DAO method goes to real except the six reads below, which go through read.
     */
    private class HeldDao(real: ProjectorDao, reads: Int, val failure: Exception?) : ProjectorDao by real {
        val entered = CountDownLatch(reads)
        val release = CountDownLatch(1)
        private val db = real

        /**
         * Counts the entry, then blocks the calling thread until release is counted down. After 5
         * s it goes on even if unreleased. It then throws failure if one is set, otherwise it runs
         * the real query.
         */
        private fun <T> read(query: () -> T): T {
            entered.countDown()
            release.await(5, TimeUnit.SECONDS)
            failure?.let { throw it }
            return query()
        }

        override fun getListProjectorSaveColor() = read { db.getListProjectorSaveColor() }
        override fun getAllProjectorBrand() = read { db.getAllProjectorBrand() }
        override fun getListModelByBrand(brand: String) = read { db.getListModelByBrand(brand) }
        override fun getPowerButton(brand: String, fragment: String, buttonFragment: String) =
            read { db.getPowerButton(brand, fragment, buttonFragment) }
        override fun getListColorDefault() = read { db.getListColorDefault() }
        override fun getModelByBrandAndFragment(brand: String, fragment: String) =
            read { db.getModelByBrandAndFragment(brand, fragment) }
    }

    /** One state of any view model: isLoading, result, error. */
    private data class State(val loading: Boolean, val result: Any?, val error: String?)

    /** Starts every load of the four view models and records what each LiveData shows. */
    private fun runLoads(failure: Exception?): Pair<HeldDao, Map<String, MutableList<State>>> {
        /**
         * The count is six, one per load started below. entered.await fails the test if fewer
         * reads arrive within 5 s.
         */
        val held = HeldDao(dao, 6, failure)
        val repo = ProjectorRepository(held)
        val main = MainViewModel(repo)
        val projector = ProjectorViewModel(repo)
        val test = RemoteTestViewModel(repo)
        val edit = EditViewModel(repo)
        val seen = linkedMapOf<String, MutableList<State>>()
        /**
         * The list is created before observing because observeForever delivers a current value at
         * once, if the LiveData has one.
         */
        fun <S> watch(name: String, live: LiveData<S>, state: (S) -> State) {
            seen[name] = mutableListOf()
            live.observeForever { seen[name]!!.add(state(it)) }
        }
        watch("remotes", main.projectorSaveColorState) { State(it.isLoading, it.result?.map { r -> r.modelName }, it.error) }
        watch("brands", projector.listBrandState) { State(it.isLoading, it.result?.map { b -> b.brand }, it.error) }
        watch("pages", projector.listModelState) { State(it.isLoading, it.result, it.error) }
        watch("power", test.buttonPowerState) { State(it.isLoading, it.result?.map { p -> p.buttonName }, it.error) }
        watch("colours", edit.colorDefaultState) { State(it.isLoading, it.result?.size, it.error) }
        watch("codes", edit.projectorState) { State(it.isLoading, it.result?.size, it.error) }
        main.getProjectorSaveColor()
        projector.getAllBrandList()
        projector.getListModelByBrand("Acme")
        test.updateButtonPower("Acme", "Generic", "Power")
        edit.getColorDefault()
        edit.getProjectorUseChoose("Acme", "Generic")
        /**
         * Idling only after all six loads are held in read means every observer gets the loading
         * state and none can have a result yet.
         */
        assertTrue(held.entered.await(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        return held to seen
    }

    @Test
    fun eachLoadShowsLoadingThenTheDatabaseResult() {
        runBlocking { dao.insertProjectorSaveColorEntity(ProjectorSaveColorEntity(modelName = "Hall", date = "d1")) }
        val (held, seen) = runLoads(failure = null)
        // Before release, each list holds exactly one state: loading, with no result and no error.
        seen.forEach { (name, states) -> assertEquals(name, listOf(State(true, null, null)), states) }
        held.release.countDown()
        // Results come back asynchronously, so this polls until every watched state has left
        // loading.
        waitFor { seen.values.all { !it.last().loading } }
        val results = seen.mapValues { (_, states) -> states.last() }
        // The expected values come from the seeded database plus the row inserted above. The
        // "codes" count is taken from a direct query, so it follows the seed.
        assertEquals(
            mapOf(
                "remotes" to State(false, listOf("Hall"), null),
                "brands" to State(false, listOf("Acme", "Beamline", "Cinelux"), null),
                "pages" to State(false, listOf("Code 2", "Generic"), null),
                "power" to State(false, listOf("Power"), null),
                "colours" to State(false, 6, null),
                "codes" to State(false, dao.getModelByBrandAndFragment("Acme", "Generic")!!.size, null)
            ),
            results
        )
    }

    @Test
    fun eachLoadReportsAFailedQueryAsItsError() {
        val (held, seen) = runLoads(failure = IllegalStateException("database closed"))
        held.release.countDown()
        waitFor { seen.values.all { !it.last().loading } }
        seen.forEach { (name, states) ->
            assertEquals(name, State(false, null, "database closed"), states.last())
        }
    }

    @Test
    fun pairUpdateAndDeleteReportAFailedWriteAsAFailure() {
        // Delegates to the real DAO, but each of these three writes throws.
        val failing = object : ProjectorDao by dao {
            override suspend fun insertProjectorSave(projectorSave: ProjectorSaveEntity) = throw IllegalStateException("disk full")
            override suspend fun updateProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity) =
                throw IllegalStateException("disk full")
            override suspend fun deleteProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity) =
                throw IllegalStateException("disk full")
        }
        val remote = ProjectorSaveColorEntity(modelName = "Hall", date = "d1")
        val writes = mapOf<String, (EditViewModel) -> Unit>(
            "pair" to { it.pairedProjector(dao.getModelByBrandAndFragment("Acme", "Generic"), remote) },
            "update" to { it.updateProjector(remote) },
            "delete" to { it.deleteProjector(emptyList(), remote) }
        )
        writes.forEach { (name, write) ->
            val edit = EditViewModel(ProjectorRepository(failing))
            write(edit)
            waitFor { edit.pairedFailure.value != null }
            // The failure arrives as the exception's toString (class name and message), and
            // pairedSuccess stays null.
            assertEquals(name, null to "java.lang.IllegalStateException: disk full", edit.pairedSuccess.value to edit.pairedFailure.value)
        }
    }
}
