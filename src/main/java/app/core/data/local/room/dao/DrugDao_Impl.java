package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class DrugDao_Impl implements DrugDao {
  private final RoomDatabase __db;

  public DrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
