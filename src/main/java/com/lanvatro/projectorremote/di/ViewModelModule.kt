/*
 * Registers five view models with Koin, each built from a single dependency that `get()` resolves
 * from the container at creation time.
 */
package com.lanvatro.projectorremote.di

import com.lanvatro.projectorremote.viewmodel.EditViewModel
import com.lanvatro.projectorremote.viewmodel.MainViewModel
import com.lanvatro.projectorremote.viewmodel.ProjectorViewModel
import com.lanvatro.projectorremote.viewmodel.RemoteControlViewModel
import com.lanvatro.projectorremote.viewmodel.RemoteTestViewModel
import org.koin.dsl.module

val viewModelModule = module {
    // `factory` creates a new instance on every request, so no view model instance is shared
    // between injections.
    factory { RemoteTestViewModel(get()) }
    factory { EditViewModel(get()) }
    factory { ProjectorViewModel(get()) }
    factory { RemoteControlViewModel(get()) }
    factory { MainViewModel(get()) }
}
