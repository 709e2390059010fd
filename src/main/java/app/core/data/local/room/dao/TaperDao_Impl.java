/*
 * Implements TaperDao by keeping the database it is built with; it has no query methods.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class TaperDao_Impl implements TaperDao {
  private final RoomDatabase __db;

  public TaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
