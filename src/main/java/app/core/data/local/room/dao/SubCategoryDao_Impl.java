/*
 * Implements SubCategoryDao by keeping the database it is built with; it has no query methods.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class SubCategoryDao_Impl implements SubCategoryDao {
  /**
   * The database this DAO was created for, set once in the constructor.
   */
  private final RoomDatabase __db;

  public SubCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
