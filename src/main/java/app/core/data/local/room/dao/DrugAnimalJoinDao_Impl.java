package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class DrugAnimalJoinDao_Impl implements DrugAnimalJoinDao {
  private final RoomDatabase __db;

  public DrugAnimalJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
