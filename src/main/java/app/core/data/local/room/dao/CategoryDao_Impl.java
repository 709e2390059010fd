/*
 * Room's implementation of the empty DAO; it only holds the database passed in.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
