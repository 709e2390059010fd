/*
 * Runs the link insert through a cached statement built once in the constructor. It binds both ids
 * and executes inside a transaction that rolls back if the insert throws.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DrugAnimalJoinDao_Impl implements DrugAnimalJoinDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsertDrugAnimalJoin;

  public DrugAnimalJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertDrugAnimalJoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO drug_animal_join (drug_id, animal_id) VALUES (?, ?)";
      }
    };
  }

  @Override
  public long insertDrugAnimalJoin(final long drugId, final int animalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertDrugAnimalJoin.acquire();
    // Both ids bind as longs; the int animal id is widened.
    _stmt.bindLong(1, drugId);
    _stmt.bindLong(2, animalId);
    __db.beginTransaction();
    try {
      // The new row id, or -1 when Android's statement reports the insert did not succeed.
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertDrugAnimalJoin.release(_stmt);
    }
  }
}
