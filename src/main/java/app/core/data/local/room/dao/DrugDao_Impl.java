/*
 * Runs the drug SQL through Room. The insert reuses a cached statement inside its own transaction.
 * getAllDrugs builds a pooled query, maps every row, then frees the cursor and the query. Both
 * methods block the calling thread.
 */
package app.core.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.drugs.core.data.DrugEntry;
import app.drugs.core.data.DrugRow;

import java.util.ArrayList;
import java.util.List;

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

  @Override
  public List<DrugRow> getAllDrugs() {
    // The inner joins leave out links without a matching Drug or Animal. NOCASE applies only to
    // drugName, so animal names sort by the default binary order, with uppercase before lowercase.
    final String _sql = "SELECT a.animalName, j.drug_animal_join_id, d.drugName, u.used_defined_diagnosis_id IS NOT NULL FROM drug_animal_join j JOIN Drug d ON d.drug_id = j.drug_id JOIN Animal a ON a.animal_id = j.animal_id LEFT JOIN used_defined_diagnosis u ON u.drug_animal_join_id = j.drug_animal_join_id ORDER BY a.animalName, d.drugName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor count. There is one DrugRow per link, so an animal's name repeats
      // for each of its drugs.
      final List<DrugRow> _result = new ArrayList<DrugRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Column 3 is 1 when a used_defined_diagnosis row joined. A link with more than one such
        // row yields more than one DrugRow.
        _result.add(new DrugRow(_cursor.getString(0), new DrugEntry(_cursor.getInt(1), _cursor.getString(2), _cursor.getInt(3) != 0)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
