/*
 * Implements the method-less FreeDrugDao and keeps only the Room database it is built with.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class FreeDrugDao_Impl implements FreeDrugDao {
  private final RoomDatabase __db;

  public FreeDrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
