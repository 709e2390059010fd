/*
 * Implements the method-less DrugTypeDao and keeps only the Room database it is built with.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class DrugTypeDao_Impl implements DrugTypeDao {
  private final RoomDatabase __db;

  public DrugTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
