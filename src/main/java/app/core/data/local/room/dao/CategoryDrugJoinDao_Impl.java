/*
 * Room's implementation of the empty DAO; all it does is keep the given database.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class CategoryDrugJoinDao_Impl implements CategoryDrugJoinDao {
  private final RoomDatabase __db;

  public CategoryDrugJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
