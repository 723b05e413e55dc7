package com.lanvatro.projectorremote.ui

import android.content.Intent
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import com.lanvatro.projectorremote.stubs.ShadowConsumerIrManager
import com.lanvatro.projectorremote.ui.activity.RemoteControlActivity
import kotlinx.coroutines.runBlocking

/**
 * A paired remote as EditViewModel.pairedProjector writes it: each row of the code set copied into
 * projector_save under the remote's date, then its colour row.
 */
internal fun AppTest.saveRemote(name: String, brand: String, fragment: String, date: String) = runBlocking {
    // The !! makes the test stop with a NullPointerException when the database has no code set for
    // this brand and fragment. Every copied row gets the same date, which is how
    // getProjectorSaveByDate finds them again.
    dao.getModelByBrandAndFragment(brand, fragment)!!.forEach {
        dao.insertProjectorSave(
            ProjectorSaveEntity(
                fragment = it.fragment, buttonFragment = it.buttonFragment, brand = it.brand,
                frequency = it.frequency, pattern = it.pattern, model = it.model, date = date
            )
        )
    }
    // The colour row shares the key rows' date. modelName holds the user's name and
    // modelNameOrigin the code set's fragment, which is what remoteIntent's origin is matched
    // against.
    dao.insertProjectorSaveColorEntity(
        ProjectorSaveColorEntity(
            modelName = name, brand = brand, color = "#E53935", icon = "drawable/ic_projector_default",
            date = date, modelNameOrigin = fragment
        )
    )
}

/** The intent My Remotes opens a saved remote with. */
internal fun AppTest.remoteIntent(name: String, brand: String, origin: String): Intent =
    Intent(app, RemoteControlActivity::class.java)
        .putExtra("extra model name to remote control activity", name)
        .putExtra("extra model origin to remote control activity", origin)
        .putExtra("extra brand to remote control activity", brand)

/** The saved keys of the remote of that date, as "frequency:pattern" by key name. */
internal fun AppTest.savedKeys(date: String): Map<String, String> =
    dao.getProjectorSaveByDate(date)!!.associate { it.buttonFragment to "${it.frequency}:${it.pattern}" }

/** The frames sent so far, as "frequency:pattern". */
internal fun sent(): List<String> =
    ShadowConsumerIrManager.getTransmissions().map { "${it.frequency()}:${it.pattern().joinToString(",")}" }

/** Settles until done() holds (background work under load may take a while), for at most ~5 s. */
internal fun AppTest.waitFor(done: () -> Boolean) {
    // If done() never holds, this returns quietly after 500 tries, so the caller's next assertion
    // reports the failure.
    repeat(500) { if (done()) return; settle(1) }
}
