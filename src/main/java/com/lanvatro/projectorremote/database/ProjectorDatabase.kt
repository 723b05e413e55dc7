package com.lanvatro.projectorremote.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanvatro.projectorremote.database.dao.ProjectorDao
import com.lanvatro.projectorremote.model.ColorDefaultEntity
import com.lanvatro.projectorremote.model.ProjectorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveEntity

/**
 * One instance per process, copied on first open from the prepackaged asset, which holds the IR
 * codes and the default colours. Main-thread queries are allowed because the edit screen's click
 * handlers query directly.
 */
@Database(
    entities = [
        ProjectorEntity::class,
        ProjectorSaveEntity::class,
        ProjectorSaveColorEntity::class,
        ColorDefaultEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class ProjectorDatabase : RoomDatabase() {
    abstract val projectorDao: ProjectorDao

    companion object {
        private const val DATABASE_NAME = "projector_remote.db"

        /**
         * Volatile, so a thread reading outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: ProjectorDatabase? = null

        fun getInstance(context: Context): ProjectorDatabase =
            instance ?: synchronized(this) {
                // This is checked again inside the lock, so two threads racing here build only one
                // database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ProjectorDatabase::class.java,
                    DATABASE_NAME
                )
                    .createFromAsset(DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
    }
}
