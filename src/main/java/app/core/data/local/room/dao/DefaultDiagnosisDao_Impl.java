/*
 * Runs the dosage SQL through Room. Three write statements are built once in the constructor and
 * reused on each call; each write binds its arguments and executes inside its own transaction. The
 * read builds a pooled query, maps the first row to DosageValues, then frees the cursor and the
 * query. All four methods block the calling thread.
 */
package app.core.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import vet.app.core.data.DosageValues;

public final class DefaultDiagnosisDao_Impl implements DefaultDiagnosisDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsertDefaultDiagnosis;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserDefined;

  private final SharedSQLiteStatement __preparedStmtOfInsertUserDefined;

  public DefaultDiagnosisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each SharedSQLiteStatement compiles its SQL on first use and hands out one cached statement,
    // or a fresh one if another thread holds it.
    this.__preparedStmtOfInsertUserDefined = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO used_defined_diagnosis (drug_animal_join_id, used_defined_min_dosage, used_defined_max_dosage, used_defined_fix_dosage, used_defined_concentration_dosage, used_defined_give, used_defined_dosage_type, used_defined_min_unit, used_defined_max_unit, used_defined_fixed_unit, used_defined_concentration_unit, drug_type_id, used_defined_route_iv, used_defined_route_im, used_defined_route_po, used_defined_route_sc, used_defined_route_other, used_defined_notes) SELECT drug_animal_join_id, ?, ?, default_fix_dosage, ?, default_give, default_dosage_type, default_min_unit, default_max_unit, default_fixed_unit, default_concentration_unit, drug_type_id, default_route_iv, default_route_im, default_route_po, default_route_sc, default_route_other, default_notes FROM default_diagnosis WHERE drug_animal_join_id = ?";
      }
    };
    this.__preparedStmtOfDeleteUserDefined = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM used_defined_diagnosis WHERE drug_animal_join_id = ?";
      }
    };
    this.__preparedStmtOfInsertDefaultDiagnosis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO default_diagnosis (drug_animal_join_id, default_min_dosage, default_max_dosage, default_fix_dosage, default_concentration_dosage, default_give, default_dosage_type, default_min_unit, default_max_unit, default_fixed_unit, default_concentration_unit, drug_type_id, default_route_iv, default_route_im, default_route_po, default_route_sc, default_route_other, default_notes) VALUES (?, ?, ?, 0, ?, '', 0, 'mg/kg', 'mg/kg', 'mg', 'mg/ml', 1, 0, 0, 0, 0, 0, '')";
      }
    };
  }

  @Override
  public long insertDefaultDiagnosis(final long drugAnimalJoinId, final double minDosage, final double maxDosage, final double concentration) {
    // Room throws here when the call comes from a coroutine context inherited from a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertDefaultDiagnosis.acquire();
    // Indexes follow the placeholders in the SQL: join id, min, max, concentration; the fixed
    // columns take no binding.
    _stmt.bindLong(1, drugAnimalJoinId);
    _stmt.bindDouble(2, minDosage);
    _stmt.bindDouble(3, maxDosage);
    _stmt.bindDouble(4, concentration);
    // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      // The new row id, or -1 when Android's statement reports the insert did not succeed.
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertDefaultDiagnosis.release(_stmt);
    }
  }

  @Override
  public void deleteUserDefined(final int drugAnimalJoinId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDefined.acquire();
    _stmt.bindLong(1, drugAnimalJoinId);
    __db.beginTransaction();
    try {
      // The deleted count is ignored, so an id with no user row passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserDefined.release(_stmt);
    }
  }

  @Override
  public void insertUserDefined(final int drugAnimalJoinId, final double minDosage, final double maxDosage, final double concentration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertUserDefined.acquire();
    // The join id is bound last, at index 4, because its placeholder sits in the WHERE clause
    // after the three SELECT values; binding in argument order would put a dosage where the id
    // goes.
    _stmt.bindDouble(1, minDosage);
    _stmt.bindDouble(2, maxDosage);
    _stmt.bindDouble(3, concentration);
    _stmt.bindLong(4, drugAnimalJoinId);
    __db.beginTransaction();
    try {
      // INSERT ... SELECT runs through executeUpdateDelete, so the inserted row count is dropped
      // and no row id comes back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertUserDefined.release(_stmt);
    }
  }

  @Override
  public DosageValues getDosageValues(final int drugAnimalJoinId) {
    final String _sql = "SELECT d.drugName, COALESCE(u.used_defined_min_dosage, g.default_min_dosage), COALESCE(u.used_defined_max_dosage, g.default_max_dosage), COALESCE(u.used_defined_concentration_dosage, g.default_concentration_dosage), u.used_defined_diagnosis_id IS NOT NULL FROM drug_animal_join j JOIN Drug d ON d.drug_id = j.drug_id JOIN default_diagnosis g ON g.drug_animal_join_id = j.drug_animal_join_id LEFT JOIN used_defined_diagnosis u ON u.drug_animal_join_id = j.drug_animal_join_id WHERE j.drug_animal_join_id = ?";
    // A pooled query with one bind slot, returned to the pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, drugAnimalJoinId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DosageValues _result;
      // Only the first row is read. The inner joins on Drug and default_diagnosis make an unknown
      // join id, or one with no default row, give null.
      if(_cursor.moveToFirst()) {
        // Columns are read by position. The fifth is 1 or 0 from IS NOT NULL. For example, a user
        // min of 2.5 over a default of 1.0 gives 2.5 and true, while no user row gives 1.0 and
        // false.
        _result = new DosageValues(_cursor.getString(0), _cursor.getDouble(1), _cursor.getDouble(2), _cursor.getDouble(3), _cursor.getInt(4) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
