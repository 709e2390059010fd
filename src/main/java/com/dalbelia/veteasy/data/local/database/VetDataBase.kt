/*
 * Declares the app's Room database as an abstract RoomDatabase subclass that exposes one abstract
 * getter per DAO, thirteen in all. Room supplies the getter bodies, so code gets the database
 * instance once and asks it for whichever DAO covers the tables it reads or writes.
 */
package com.dalbelia.veteasy.data.local.database

import androidx.room.RoomDatabase
import app.core.data.local.room.dao.ProtocolDao
import app.core.data.local.room.dao.DrugTypeDao
import app.core.data.local.room.dao.TaperDao
import app.core.data.local.room.dao.DrugAnimalJoinDao
import app.core.data.local.room.dao.DrugDao
import app.core.data.local.room.dao.FavouriteDrugDao
import app.core.data.local.room.dao.FreeDrugDao
import app.core.data.local.room.dao.CategoryDao
import app.core.data.local.room.dao.SubCategoryDao
import app.core.data.local.room.dao.CategoryDrugJoinDao
import app.core.data.local.room.dao.DefaultDiagnosisDao
import app.core.data.local.room.dao.FreeProtocolDao
import app.core.data.local.room.dao.AnimalDao

/**
 * Stays abstract because instances come from Room's builder, not from a constructor call in app
 * code.
 */
abstract class VetDataBase : RoomDatabase() {
    abstract fun getProtocolDao(): ProtocolDao
    abstract fun getDrugTypeDao(): DrugTypeDao
    abstract fun getTaperDao(): TaperDao
    abstract fun getDrugAnimalJoinDao(): DrugAnimalJoinDao
    abstract fun getDrugDao(): DrugDao
    abstract fun getFavouriteDrugDao(): FavouriteDrugDao
    abstract fun getFreeDrugDao(): FreeDrugDao
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getSubCategoryDao(): SubCategoryDao
    abstract fun getCategoryDrugJoinDao(): CategoryDrugJoinDao
    abstract fun getDefaultDiagnosisDao(): DefaultDiagnosisDao
    abstract fun getFreeProtocolDao(): FreeProtocolDao
    abstract fun getAnimalDao(): AnimalDao
}
