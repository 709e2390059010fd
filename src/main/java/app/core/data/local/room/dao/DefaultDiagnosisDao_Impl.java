package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class DefaultDiagnosisDao_Impl implements DefaultDiagnosisDao {
  private final RoomDatabase __db;

  public DefaultDiagnosisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
