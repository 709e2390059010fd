/*
 * Declares the protocol SQL. Observed reads cover the protocol list, names, ownership and drug
 * lists; plain writes create and rename protocols and link drugs. Protocol links are stored per
 * drug, while dosage and favourite data come per drug-animal join.
 */
package app.core.data.local.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.main.veterinary.data.model.protocol.ProtocolItem
import app.vet.main.data.local.entities.ProtocolDrugItem
import vet.app.core.data.DrugProtocol

@Dao
interface ProtocolDao {
    /**
     * Lists id and name, sorted ignoring case.
     */
    @Query("SELECT id, protocolName AS name FROM Protocol ORDER BY protocolName COLLATE NOCASE")
    fun getProtocolItems(): LiveData<List<ProtocolItem>>

    /**
     * New protocols are marked user-created and not favourite, with empty notes; returns the row
     * id.
     */
    @Query("INSERT INTO Protocol (protocolName, userCreate, isFavourite, notes) VALUES (:name, 1, 0, '')")
    fun insertProtocol(name: String): Long

    /**
     * Also stamps lastModified with SQLite's CURRENT_TIMESTAMP; an unknown id changes nothing.
     */
    @Query("UPDATE Protocol SET protocolName = :name, lastModified = CURRENT_TIMESTAMP WHERE id = :id")
    fun renameProtocol(id: Int, name: String)

    /**
     * Links by drug id directly, unlike addDrugToProtocol, which resolves the drug from a join id.
     */
    @Query("INSERT INTO protocol_drug_join (protocol_id, drug_id) VALUES (:protocolId, :drugId)")
    fun insertProtocolDrug(protocolId: Int, drugId: Long): Long

    /** The protocol's drugs for the animal, with the user's own dosage where there is one. */
    @Query("SELECT j.drug_animal_join_id, d.drugName, COALESCE(u.used_defined_min_dosage, g.default_min_dosage), COALESCE(u.used_defined_max_dosage, g.default_max_dosage), COALESCE(u.used_defined_concentration_dosage, g.default_concentration_dosage), u.used_defined_diagnosis_id IS NOT NULL, EXISTS (SELECT 1 FROM favourite_drug f WHERE f.protocol_id = p.protocol_id AND f.drug_id = d.drug_id AND f.animal_id = j.animal_id) FROM protocol_drug_join p JOIN Drug d ON d.drug_id = p.drug_id JOIN drug_animal_join j ON j.drug_id = d.drug_id AND j.animal_id = :animalId JOIN default_diagnosis g ON g.drug_animal_join_id = j.drug_animal_join_id LEFT JOIN used_defined_diagnosis u ON u.drug_animal_join_id = j.drug_animal_join_id WHERE p.protocol_id = :protocolId ORDER BY d.drugName COLLATE NOCASE")
    fun getProtocolDrugs(protocolId: Int, animalId: Int): LiveData<List<ProtocolDrugItem>>

    /**
     * Emits null when no protocol has the id.
     */
    @Query("SELECT protocolName FROM Protocol WHERE id = :protocolId")
    fun getProtocolName(protocolId: Int): LiveData<String>

    /**
     * userCreate is read as a Boolean; null when no protocol has the id.
     */
    @Query("SELECT userCreate FROM Protocol WHERE id = :protocolId")
    fun isUserProtocol(protocolId: Int): LiveData<Boolean>

    /**
     * Stores only the drug id, so the link holds for every animal the drug is joined to. An
     * unknown join id inserts nothing.
     */
    @Query("INSERT INTO protocol_drug_join (protocol_id, drug_id) SELECT :protocolId, drug_id FROM drug_animal_join WHERE drug_animal_join_id = :drugAnimalJoinId")
    fun addDrugToProtocol(protocolId: Int, drugAnimalJoinId: Int)

    /**
     * Removes the drug from the protocol for all animals; favourite_drug rows are not touched.
     */
    @Query("DELETE FROM protocol_drug_join WHERE protocol_id = :protocolId AND drug_id = (SELECT drug_id FROM drug_animal_join WHERE drug_animal_join_id = :drugAnimalJoinId)")
    fun removeDrugFromProtocol(protocolId: Int, drugAnimalJoinId: Int)

    /** Every protocol and whether the drug is in it. */
    @Query("SELECT p.id, p.protocolName, EXISTS (SELECT 1 FROM protocol_drug_join x WHERE x.protocol_id = p.id AND x.drug_id = (SELECT drug_id FROM drug_animal_join WHERE drug_animal_join_id = :drugAnimalJoinId)) FROM Protocol p ORDER BY p.protocolName COLLATE NOCASE")
    fun getDrugProtocols(drugAnimalJoinId: Int): LiveData<List<DrugProtocol>>
}
