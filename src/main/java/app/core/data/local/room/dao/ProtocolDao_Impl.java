package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class ProtocolDao_Impl implements ProtocolDao {
  private final RoomDatabase __db;

  public ProtocolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
