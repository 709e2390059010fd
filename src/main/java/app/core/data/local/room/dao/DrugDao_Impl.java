package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DrugDao_Impl implements DrugDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsertDrug;

  public DrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertDrug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO Drug (drugName, drugDefaultSubName, drugUserDefinedSubName, drugUserCreate) VALUES (?, '', '', 1)";
      }
    };
  }

  @Override
  public long insertDrug(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertDrug.acquire();
    _stmt.bindString(1, name);
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertDrug.release(_stmt);
    }
  }
}
