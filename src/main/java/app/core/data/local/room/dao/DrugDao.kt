package app.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DrugDao {
    @Query("INSERT INTO Drug (drugName, drugDefaultSubName, drugUserDefinedSubName, drugUserCreate) VALUES (:name, '', '', 1)")
    fun insertDrug(name: String): Long
}
