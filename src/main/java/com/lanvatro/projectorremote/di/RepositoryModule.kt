/*
 * Registers the repository bindings with Koin so they can be injected.
 */
package com.lanvatro.projectorremote.di

import com.lanvatro.projectorremote.database.repository.ProjectorRepository
import com.lanvatro.projectorremote.repositories.EditRepository
import com.lanvatro.projectorremote.repositories.EditRepositoryImpl
import com.lanvatro.projectorremote.repositories.RemoteTestRepository
import com.lanvatro.projectorremote.repositories.RemoteTestRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoryModule = module {
    // factory builds a new implementation for every injection, and each one gets the Android
    // context set at Koin startup.
    factory<RemoteTestRepository> { RemoteTestRepositoryImpl(androidContext()) }
    factory<EditRepository> { EditRepositoryImpl(androidContext()) }

    // single keeps one ProjectorRepository for the whole app, with its DAO resolved by get().
    single { ProjectorRepository(get()) }
}
