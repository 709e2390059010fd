/*
 * Declares the SQL that stores and reads dosage rows per drug-animal join. The default row is
 * created with fixed units and routes. An optional user row copies that default and replaces only
 * min, max and concentration. The read takes the user value over the default column by column
 * through COALESCE, and reports whether a user row exists.
 */
package app.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import vet.app.core.data.DosageValues

@Dao
interface DefaultDiagnosisDao {
    /**
     * Only the join id, min, max and concentration come from the caller. Every other column gets a
     * fixed value, such as 'mg/kg' units, drug type 1 and every route off. Returns the new row id.
     */
    @Query("INSERT INTO default_diagnosis (drug_animal_join_id, default_min_dosage, default_max_dosage, default_fix_dosage, default_concentration_dosage, default_give, default_dosage_type, default_min_unit, default_max_unit, default_fixed_unit, default_concentration_unit, drug_type_id, default_route_iv, default_route_im, default_route_po, default_route_sc, default_route_other, default_notes) VALUES (:drugAnimalJoinId, :minDosage, :maxDosage, 0, :concentration, '', 0, 'mg/kg', 'mg/kg', 'mg', 'mg/ml', 1, 0, 0, 0, 0, 0, '')")
    fun insertDefaultDiagnosis(drugAnimalJoinId: Long, minDosage: Double, maxDosage: Double, concentration: Double): Long

    @Query("DELETE FROM used_defined_diagnosis WHERE drug_animal_join_id = :drugAnimalJoinId")
    fun deleteUserDefined(drugAnimalJoinId: Int)

    /**
     * Copies the default row for the join id and overrides three values; with no default row the
     * SELECT is empty and nothing is inserted. It does not remove an earlier user row for the id;
     * deleteUserDefined clears those.
     */
    @Query("INSERT INTO used_defined_diagnosis (drug_animal_join_id, used_defined_min_dosage, used_defined_max_dosage, used_defined_fix_dosage, used_defined_concentration_dosage, used_defined_give, used_defined_dosage_type, used_defined_min_unit, used_defined_max_unit, used_defined_fixed_unit, used_defined_concentration_unit, drug_type_id, used_defined_route_iv, used_defined_route_im, used_defined_route_po, used_defined_route_sc, used_defined_route_other, used_defined_notes) SELECT drug_animal_join_id, :minDosage, :maxDosage, default_fix_dosage, :concentration, default_give, default_dosage_type, default_min_unit, default_max_unit, default_fixed_unit, default_concentration_unit, drug_type_id, default_route_iv, default_route_im, default_route_po, default_route_sc, default_route_other, default_notes FROM default_diagnosis WHERE drug_animal_join_id = :drugAnimalJoinId")
    fun insertUserDefined(drugAnimalJoinId: Int, minDosage: Double, maxDosage: Double, concentration: Double)

    /** The drug's dosage for the animal: the user's own values where there are some. */
    @Query("SELECT d.drugName, COALESCE(u.used_defined_min_dosage, g.default_min_dosage), COALESCE(u.used_defined_max_dosage, g.default_max_dosage), COALESCE(u.used_defined_concentration_dosage, g.default_concentration_dosage), u.used_defined_diagnosis_id IS NOT NULL FROM drug_animal_join j JOIN Drug d ON d.drug_id = j.drug_id JOIN default_diagnosis g ON g.drug_animal_join_id = j.drug_animal_join_id LEFT JOIN used_defined_diagnosis u ON u.drug_animal_join_id = j.drug_animal_join_id WHERE j.drug_animal_join_id = :drugAnimalJoinId")
    fun getDosageValues(drugAnimalJoinId: Int): DosageValues?
}
