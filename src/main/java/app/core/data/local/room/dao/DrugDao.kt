/*
 * Declares an insert for user-created drugs and a read of every drug-animal link with a
 * user-dosage flag.
 */
package app.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import app.drugs.core.data.DrugRow

@Dao
interface DrugDao {
    /**
     * Both sub-names start empty and drugUserCreate is set to 1; returns the new row id.
     */
    @Query("INSERT INTO Drug (drugName, drugDefaultSubName, drugUserDefinedSubName, drugUserCreate) VALUES (:name, '', '', 1)")
    fun insertDrug(name: String): Long

    /** Every drug for every animal, by animal. */
    @Query("SELECT a.animalName, j.drug_animal_join_id, d.drugName, u.used_defined_diagnosis_id IS NOT NULL FROM drug_animal_join j JOIN Drug d ON d.drug_id = j.drug_id JOIN Animal a ON a.animal_id = j.animal_id LEFT JOIN used_defined_diagnosis u ON u.drug_animal_join_id = j.drug_animal_join_id ORDER BY a.animalName, d.drugName COLLATE NOCASE")
    fun getAllDrugs(): List<DrugRow>
}
