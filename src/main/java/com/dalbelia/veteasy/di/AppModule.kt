/*
 * Supplies app-wide objects: one private SharedPreferences file and one Room database, each made
 * once per graph, the two DAOs taken from that database, and Google sign-in options that ask for
 * the email.
 */
package com.dalbelia.veteasy.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.data.local.room.dao.FreeProtocolDao
import app.core.data.local.room.dao.ProtocolDao
import com.dalbelia.veteasy.data.local.database.VetDataBase
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun providePreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideDataBase(application: Application): VetDataBase =
        Room.databaseBuilder(application, VetDataBase::class.java, "vet_database").addCallback(SEED).build()

    @Provides
    fun provideGoogleSignInOptions(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()

    @Provides
    fun provideProtocolDao(dataBase: VetDataBase): ProtocolDao = dataBase.getProtocolDao()

    @Provides
    fun provideFreeProtocolDao(dataBase: VetDataBase): FreeProtocolDao = dataBase.getFreeProtocolDao()

    companion object {
        /** The rows that drugs point at: the two animals (1 cat, 2 dog) and a drug type. */
        private val SEED = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Animal rows 1 and 2 and drug type 1 exist from the first start, so rows that
                // refer to those ids can be inserted at once.
                db.execSQL("INSERT INTO Animal (animal_id, animalName) VALUES (1, 'Cat'), (2, 'Dog')")
                db.execSQL("INSERT INTO drug_type (drugTypeId, drugTypeName) VALUES (1, 'Default')")
            }
        }
    }
}
