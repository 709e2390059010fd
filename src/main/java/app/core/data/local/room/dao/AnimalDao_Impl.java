/*
 * Room's implementation of the empty DAO; it only keeps the database it was given.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class AnimalDao_Impl implements AnimalDao {
  private final RoomDatabase __db;

  public AnimalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
