package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class FreeProtocolDao_Impl implements FreeProtocolDao {
  private final RoomDatabase __db;

  public FreeProtocolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
