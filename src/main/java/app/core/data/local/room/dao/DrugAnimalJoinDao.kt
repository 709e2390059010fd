/*
 * Declares one insert that links a drug id to an animal id and returns the row id.
 */
package app.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DrugAnimalJoinDao {
    @Query("INSERT INTO drug_animal_join (drug_id, animal_id) VALUES (:drugId, :animalId)")
    fun insertDrugAnimalJoin(drugId: Long, animalId: Int): Long
}
