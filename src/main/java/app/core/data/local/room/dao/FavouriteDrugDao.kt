/*
 * Favourites are keyed by protocol, drug and animal, with drug and animal resolved from a join id.
 */
package app.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query

/** The drugs switched on in a protocol for an animal. */
@Dao
interface FavouriteDrugDao {
    /**
     * An unknown join id gives an empty SELECT, so nothing is inserted.
     */
    @Query("INSERT INTO favourite_drug (protocol_id, drug_id, animal_id) SELECT :protocolId, drug_id, animal_id FROM drug_animal_join WHERE drug_animal_join_id = :drugAnimalJoinId")
    fun addFavourite(protocolId: Int, drugAnimalJoinId: Int)

    /**
     * Both subqueries read the same join row to match drug and animal.
     */
    @Query("DELETE FROM favourite_drug WHERE protocol_id = :protocolId AND drug_id = (SELECT drug_id FROM drug_animal_join WHERE drug_animal_join_id = :drugAnimalJoinId) AND animal_id = (SELECT animal_id FROM drug_animal_join WHERE drug_animal_join_id = :drugAnimalJoinId)")
    fun removeFavourite(protocolId: Int, drugAnimalJoinId: Int)
}
