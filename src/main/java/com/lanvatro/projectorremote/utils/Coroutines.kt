package com.lanvatro.projectorremote.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Coroutines {

    /**
     * Runs the block on Dispatchers.Default in a scope of its own, so it is not cancelled with the
     * caller's lifecycle; the block switches to Main itself for view work.
     */
    fun default(work: suspend (() -> Unit)): Job =
        CoroutineScope(Dispatchers.Default).launch {
            // No handler is installed, so an exception thrown by work goes uncaught.
            work()
        }
}
