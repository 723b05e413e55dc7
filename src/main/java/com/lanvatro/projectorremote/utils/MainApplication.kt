/*
 * Starts Koin once at process start with the repository, view-model and app modules. The app
 * module binds the DAO taken from the database.
 */
package com.lanvatro.projectorremote.utils

import android.app.Application
import com.lanvatro.projectorremote.database.ProjectorDatabase
import com.lanvatro.projectorremote.database.dao.ProjectorDao
import com.lanvatro.projectorremote.di.repositoryModule
import com.lanvatro.projectorremote.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

open class MainApplication : Application() {
    /**
     * lazy opens the database only when the DAO is first resolved.
     */
    internal val database by lazy { ProjectorDatabase.getInstance(this) }

    private val appModule = module {
        // single makes Koin hand out the same DAO instance on every injection.
        single<ProjectorDao> { database.projectorDao }
    }

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@MainApplication)
            modules(listOf(repositoryModule, viewModelModule, appModule))
        }
    }
}
