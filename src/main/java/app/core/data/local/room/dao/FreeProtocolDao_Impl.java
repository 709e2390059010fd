/*
 * Builds a LiveData that reruns one pooled query whenever Room reports that the free_protocol
 * table changed.
 */
package app.core.data.local.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FreeProtocolDao_Impl implements FreeProtocolDao {
  private final RoomDatabase __db;

  public FreeProtocolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Integer>> getFreeProtocolIds() {
    final String _sql = "SELECT protocol_id FROM free_protocol WHERE is_free = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list drives invalidation; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_protocol"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each run builds a new list of ids, which is empty when no rows match.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(_cursor.getInt(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused across reruns, so it goes back to the pool only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
