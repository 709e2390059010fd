/*
 * Declares an observable list of protocol ids whose is_free column equals 1.
 */
package app.core.data.local.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface FreeProtocolDao {
    @Query("SELECT protocol_id FROM free_protocol WHERE is_free = 1")
    fun getFreeProtocolIds(): LiveData<List<Int>>
}
