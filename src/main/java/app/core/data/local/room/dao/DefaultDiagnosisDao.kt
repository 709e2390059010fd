package app.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DefaultDiagnosisDao {
    @Query("INSERT INTO default_diagnosis (drug_animal_join_id, default_min_dosage, default_max_dosage, default_fix_dosage, default_concentration_dosage, default_give, default_dosage_type, default_min_unit, default_max_unit, default_fixed_unit, default_concentration_unit, drug_type_id, default_route_iv, default_route_im, default_route_po, default_route_sc, default_route_other, default_notes) VALUES (:drugAnimalJoinId, :minDosage, :maxDosage, 0, :concentration, '', 0, 'mg/kg', 'mg/kg', 'mg', 'mg/ml', 1, 0, 0, 0, 0, 0, '')")
    fun insertDefaultDiagnosis(drugAnimalJoinId: Long, minDosage: Double, maxDosage: Double, concentration: Double): Long
}
