/*
 * Declares the Room queries and writes over the projector_codes, projector_save,
 * projector_save_color and color_default tables, and Room generates the implementation. Reads are
 * plain blocking functions that return rows directly, while every insert, update and delete is a
 * suspend function meant to run inside a coroutine. projector_codes is only read here, while the
 * other three tables are both read and written.
 */
package com.lanvatro.projectorremote.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvatro.projectorremote.model.ColorDefaultEntity
import com.lanvatro.projectorremote.model.ProjectorBrandEntity
import com.lanvatro.projectorremote.model.ProjectorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveEntity

@Dao
interface ProjectorDao {

    /**
     * The button name is fixed to 'Power', so only power entries for the given brand, fragment and
     * button fragment come back; an empty list means there are none.
     */
    @Query("SELECT * FROM projector_codes WHERE brand = :brand AND fragment = :fragment AND buttonFragmentName = :buttonFragment  AND buttonName = 'Power' ")
    fun getPowerButton(brand: String, fragment: String, buttonFragment: String): List<ProjectorEntity>?


    @Query("SELECT distinct brand FROM projector_codes ORDER BY brand ASC")
    fun getAllProjectorBrand(): List<ProjectorBrandEntity>?

    @Query("SELECT distinct model  FROM projector_codes WHERE brand = :brand ORDER BY model ASC")
    fun getListModelByBrand(brand: String): List<String>

    /**
     * The model is fixed to 'Generic', so this query never returns any of the brand's other
     * models.
     */
    @Query("SELECT * FROM projector_codes WHERE model = 'Generic' AND brand = :brand AND fragment = :fragment")
    fun getModelByBrandAndFragment(brand: String, fragment: String): List<ProjectorEntity>?

    @Query("SELECT * FROM projector_save WHERE model = 'Generic' AND brand = :brand AND fragment = :fragment  ORDER BY CASE WHEN row = '' THEN 1 else 0 END, row ASC, column ASC")
    fun getModelByBrandAndFragmentSave(brand: String,fragment: String ): List<ProjectorSaveEntity>?

    @Query("SELECT * FROM projector_save_color WHERE date IN (:modelNameNew)")
    fun getProjectorSaveColorByNameAndDate(modelNameNew: String): ProjectorSaveColorEntity?

    @Query("SELECT * FROM projector_save_color")
    fun getListProjectorSaveColor(): List<ProjectorSaveColorEntity>?

    @Query("SELECT * FROM projector_save WHERE date IN (:date) ORDER BY id")
    fun getProjectorSaveByDate(date: String): List<ProjectorSaveEntity>?



    @Query("SELECT * FROM color_default")
    fun getListColorDefault(): List<ColorDefaultEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertColorDefault(color: ColorDefaultEntity)

    /**
     * Rows are matched by primary key, so an entity whose key is not stored changes nothing.
     */
    @Update
    suspend fun updateColorDefault(color: ColorDefaultEntity)

    /**
     * REPLACE deletes any row with the same primary key and then inserts the new one, so inserting
     * an existing entity overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProjectorSave(projectorSave: ProjectorSaveEntity)
    @Update
    suspend fun updateProjectorSave(projectorSave: ProjectorSaveEntity)
    @Delete
    suspend fun deleteProjectorSave(projectorSave: ProjectorSaveEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity)
    @Update
    suspend fun updateProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity)
    @Delete
    suspend fun deleteProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity)

}
