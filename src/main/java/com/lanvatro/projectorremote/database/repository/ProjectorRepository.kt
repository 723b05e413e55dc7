/*
 * Wraps ProjectorDao in a repository that passes each call straight through, with arguments and
 * results unchanged. Read methods run their query synchronously on the calling thread, so callers
 * must keep them off the main thread unless the database allows main-thread queries. Write methods
 * suspend and are meant to be called from coroutines. The class keeps no state of its own beyond
 * the DAO it is given.
 */
package com.lanvatro.projectorremote.database.repository

import com.lanvatro.projectorremote.database.dao.ProjectorDao
import com.lanvatro.projectorremote.model.ColorDefaultEntity
import com.lanvatro.projectorremote.model.ProjectorBrandEntity
import com.lanvatro.projectorremote.model.ProjectorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.model.ProjectorSaveEntity

class ProjectorRepository(private val projectorDao: ProjectorDao) {
    fun getAllBrandProjector(): List<ProjectorBrandEntity>?{
        return projectorDao.getAllProjectorBrand()
    }

    /**
     * The DAO returns a non-null list, so callers never actually receive null here despite the
     * nullable return type.
     */
    fun getListModelByBrand(brand: String): List<String>?{
        return projectorDao.getListModelByBrand(brand)
    }

    fun getPowerButton(brand: String, fragment: String, buttonFragment: String): List<ProjectorEntity>? {
        return projectorDao.getPowerButton(brand, fragment, buttonFragment)
    }

    fun getListModelByBrandAndFragment(brand: String, fragment: String): List<ProjectorEntity>?{
        return projectorDao.getModelByBrandAndFragment(brand, fragment)
    }

    /**
     * Rows whose row value is empty come back last, and the rest are sorted by row and then by
     * column; for rows '2', '' and '1' the order is '1', '2', ''.
     */
    fun getListModelByBrandAndFragmentSave(brand: String, fragment: String): List<ProjectorSaveEntity>?{
        return projectorDao.getModelByBrandAndFragmentSave(brand, fragment)
    }

    /**
     * The argument is compared against the date column, so it finds a remote by its date, not by
     * its name.
     */
    fun getProjectorSaveColorByNameAndDate(modelNameNew: String): ProjectorSaveColorEntity?{
        // When no row has that date the result is null, and if several rows share it only one is
        // returned.
        return projectorDao.getProjectorSaveColorByNameAndDate(modelNameNew)
    }

    /**
     * Ordered by id, so buttons come back in insertion order.
     */
    fun getProjectorSaveByDate(date: String): List<ProjectorSaveEntity>? {
        return projectorDao.getProjectorSaveByDate(date)
    }

    fun getListProjectorSaveColor(): List<ProjectorSaveColorEntity>? {
        return projectorDao.getListProjectorSaveColor()
    }

    fun getListColorDefault(): List<ColorDefaultEntity>?{
        return projectorDao.getListColorDefault()
    }
    suspend fun insertColorDefault(color: ColorDefaultEntity){
        projectorDao.insertColorDefault(color)
    }
    suspend fun updateColorDefault(color: ColorDefaultEntity){
        projectorDao.updateColorDefault(color)
    }
    /**
     * An entity whose primary key already exists replaces the stored row instead of failing.
     */
    suspend fun insertProjectorSave(projectorSaveEntity: ProjectorSaveEntity){
        projectorDao.insertProjectorSave(projectorSaveEntity)
    }
    suspend fun updateProjectorSave(projectorSaveEntity: ProjectorSaveEntity){
        projectorDao.updateProjectorSave(projectorSaveEntity)
    }
    suspend fun deleteProjectorSave(projectorSaveEntity: ProjectorSaveEntity){
        projectorDao.deleteProjectorSave(projectorSaveEntity)
    }

    suspend fun insertProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity){
        projectorDao.insertProjectorSaveColorEntity(projectorSaveColor)
    }
    suspend fun updateProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity){
        projectorDao.updateProjectorSaveColorEntity(projectorSaveColor)
    }
    suspend fun deleteProjectorSaveColorEntity(projectorSaveColor: ProjectorSaveColorEntity){
        projectorDao.deleteProjectorSaveColorEntity(projectorSaveColor)
    }

}
