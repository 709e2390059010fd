package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class FavouriteDrugDao_Impl implements FavouriteDrugDao {
  private final RoomDatabase __db;

  public FavouriteDrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
