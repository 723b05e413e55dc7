/*
 * Implementation of EditRepository that holds a Context and adds no members.
 */
package com.lanvatro.projectorremote.repositories

import android.content.Context

class EditRepositoryImpl(private val context: Context) : EditRepository{

}
