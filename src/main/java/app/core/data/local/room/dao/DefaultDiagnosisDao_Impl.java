package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DefaultDiagnosisDao_Impl implements DefaultDiagnosisDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsertDefaultDiagnosis;

  public DefaultDiagnosisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertDefaultDiagnosis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO default_diagnosis (drug_animal_join_id, default_min_dosage, default_max_dosage, default_fix_dosage, default_concentration_dosage, default_give, default_dosage_type, default_min_unit, default_max_unit, default_fixed_unit, default_concentration_unit, drug_type_id, default_route_iv, default_route_im, default_route_po, default_route_sc, default_route_other, default_notes) VALUES (?, ?, ?, 0, ?, '', 0, 'mg/kg', 'mg/kg', 'mg', 'mg/ml', 1, 0, 0, 0, 0, 0, '')";
      }
    };
  }

  @Override
  public long insertDefaultDiagnosis(final long drugAnimalJoinId, final double minDosage, final double maxDosage, final double concentration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertDefaultDiagnosis.acquire();
    _stmt.bindLong(1, drugAnimalJoinId);
    _stmt.bindDouble(2, minDosage);
    _stmt.bindDouble(3, maxDosage);
    _stmt.bindDouble(4, concentration);
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertDefaultDiagnosis.release(_stmt);
    }
  }
}
