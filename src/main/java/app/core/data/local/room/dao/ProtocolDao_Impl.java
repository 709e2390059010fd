/*
 * Runs the protocol SQL through Room. The five writes reuse cached statements built in the
 * constructor; each binds its arguments and executes in its own transaction on the calling thread.
 * The five reads each bind a pooled query once and return a LiveData from the invalidation
 * tracker. That LiveData reruns the query off the main thread whenever a listed table changes, and
 * releases the query only when its callable is finalized.
 */
package app.core.data.local.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.main.veterinary.data.model.protocol.ProtocolItem;
import app.vet.main.data.local.entities.ProtocolDrugItem;

import vet.app.core.data.DrugProtocol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProtocolDao_Impl implements ProtocolDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsertProtocol;

  private final SharedSQLiteStatement __preparedStmtOfRenameProtocol;

  private final SharedSQLiteStatement __preparedStmtOfInsertProtocolDrug;

  private final SharedSQLiteStatement __preparedStmtOfAddDrugToProtocol;

  private final SharedSQLiteStatement __preparedStmtOfRemoveDrugFromProtocol;

  /**
   * Each SharedSQLiteStatement compiles its SQL on first use and hands out one cached statement,
   * or a fresh one if another thread holds it. The order they are built in does not matter.
   */
  public ProtocolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfRemoveDrugFromProtocol = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM protocol_drug_join WHERE protocol_id = ? AND drug_id = (SELECT drug_id FROM drug_animal_join WHERE drug_animal_join_id = ?)";
      }
    };
    this.__preparedStmtOfAddDrugToProtocol = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO protocol_drug_join (protocol_id, drug_id) SELECT ?, drug_id FROM drug_animal_join WHERE drug_animal_join_id = ?";
      }
    };
    this.__preparedStmtOfInsertProtocol = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO Protocol (protocolName, userCreate, isFavourite, notes) VALUES (?, 1, 0, '')";
      }
    };
    this.__preparedStmtOfRenameProtocol = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Protocol SET protocolName = ?, lastModified = CURRENT_TIMESTAMP WHERE id = ?";
      }
    };
    this.__preparedStmtOfInsertProtocolDrug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO protocol_drug_join (protocol_id, drug_id) VALUES (?, ?)";
      }
    };
  }

  @Override
  public LiveData<List<ProtocolItem>> getProtocolItems() {
    final String _sql = "SELECT id, protocolName AS name FROM Protocol ORDER BY protocolName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only Protocol, so a new, renamed or deleted protocol pushes a fresh sorted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Protocol"}, false, new Callable<List<ProtocolItem>>() {
      @Override
      public List<ProtocolItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProtocolItem> _result = new ArrayList<ProtocolItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Read by position: id at 0, the aliased name at 1.
            _result.add(new ProtocolItem(_cursor.getInt(0), _cursor.getString(1)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays bound across reruns, so it is returned to the pool only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public long insertProtocol(final String name) {
    // Room throws here if called from a coroutine context inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertProtocol.acquire();
    _stmt.bindString(1, name);
    // An exception in executeInsert skips setTransactionSuccessful, so endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      // The new row id, or -1 when Android's statement reports the insert failed.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertProtocol.release(_stmt);
    }
  }

  @Override
  public void renameProtocol(final int id, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameProtocol.acquire();
    // Bind order follows the SQL: the name's placeholder comes before the id in the WHERE clause.
    _stmt.bindString(1, name);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      // The update count is dropped, so an unknown id is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameProtocol.release(_stmt);
    }
  }

  @Override
  public long insertProtocolDrug(final int protocolId, final long drugId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertProtocolDrug.acquire();
    // Both ids bind as longs: the protocol id is widened and the drug id is taken as given.
    _stmt.bindLong(1, protocolId);
    _stmt.bindLong(2, drugId);
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertProtocolDrug.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ProtocolDrugItem>> getProtocolDrugs(final int protocolId, final int animalId) {
    // The inner joins drop protocol drugs that have no join row for the animal or no default
    // dosage row. COALESCE prefers each user value over its default separately.
    final String _sql = "SELECT j.drug_animal_join_id, d.drugName, COALESCE(u.used_defined_min_dosage, g.default_min_dosage), COALESCE(u.used_defined_max_dosage, g.default_max_dosage), COALESCE(u.used_defined_concentration_dosage, g.default_concentration_dosage), u.used_defined_diagnosis_id IS NOT NULL, EXISTS (SELECT 1 FROM favourite_drug f WHERE f.protocol_id = p.protocol_id AND f.drug_id = d.drug_id AND f.animal_id = j.animal_id) FROM protocol_drug_join p JOIN Drug d ON d.drug_id = p.drug_id JOIN drug_animal_join j ON j.drug_id = d.drug_id AND j.animal_id = ? JOIN default_diagnosis g ON g.drug_animal_join_id = j.drug_animal_join_id LEFT JOIN used_defined_diagnosis u ON u.drug_animal_join_id = j.drug_animal_join_id WHERE p.protocol_id = ? ORDER BY d.drugName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The animal id binds first because its placeholder is in the JOIN, ahead of the protocol id
    // in the WHERE clause. For protocol 3 and animal 2, index 1 takes 2 and index 2 takes 3.
    _statement.bindLong(1, animalId);
    _statement.bindLong(2, protocolId);
    // Any write to these six tables reruns the query; Protocol is not listed because the query
    // does not read it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"protocol_drug_join", "Drug", "drug_animal_join", "default_diagnosis", "used_defined_diagnosis", "favourite_drug"}, false, new Callable<List<ProtocolDrugItem>>() {
      @Override
      public List<ProtocolDrugItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProtocolDrugItem> _result = new ArrayList<ProtocolDrugItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Column 5 is the user-dosage flag and column 6 the favourite flag from EXISTS. For a
            // drug marked favourite for this protocol and animal, column 6 is 1, giving true. The
            // last constructor argument is always null here.
            _result.add(new ProtocolDrugItem(_cursor.getInt(0), _cursor.getString(1), _cursor.getDouble(2), _cursor.getDouble(3), _cursor.getDouble(4), _cursor.getInt(5) != 0, _cursor.getInt(6) != 0, null));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> getProtocolName(final int protocolId) {
    final String _sql = "SELECT protocolName FROM Protocol WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, protocolId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Protocol"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // With no row the LiveData emits null rather than an empty string.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Boolean> isUserProtocol(final int protocolId) {
    final String _sql = "SELECT userCreate FROM Protocol WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, protocolId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Protocol"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            // Any nonzero userCreate counts as true; a missing protocol gives null.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void addDrugToProtocol(final int protocolId, final int drugAnimalJoinId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddDrugToProtocol.acquire();
    _stmt.bindLong(1, protocolId);
    _stmt.bindLong(2, drugAnimalJoinId);
    __db.beginTransaction();
    try {
      // The returned row id is discarded. An unknown join id makes the SELECT empty, so nothing is
      // inserted.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddDrugToProtocol.release(_stmt);
    }
  }

  @Override
  public void removeDrugFromProtocol(final int protocolId, final int drugAnimalJoinId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDrugFromProtocol.acquire();
    // Only two bindings: the join id feeds the single subquery that resolves the drug id.
    _stmt.bindLong(1, protocolId);
    _stmt.bindLong(2, drugAnimalJoinId);
    __db.beginTransaction();
    try {
      // Deletes the drug's link whatever animal the join id named, since protocol_drug_join keeps
      // no animal; favourite_drug rows stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveDrugFromProtocol.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DrugProtocol>> getDrugProtocols(final int drugAnimalJoinId) {
    // An unknown join id makes the subquery null, and x.drug_id = NULL is never true, so every
    // protocol comes back with false.
    final String _sql = "SELECT p.id, p.protocolName, EXISTS (SELECT 1 FROM protocol_drug_join x WHERE x.protocol_id = p.id AND x.drug_id = (SELECT drug_id FROM drug_animal_join WHERE drug_animal_join_id = ?)) FROM Protocol p ORDER BY p.protocolName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, drugAnimalJoinId);
    // Reruns when protocols, their drug links or the join rows change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Protocol", "protocol_drug_join", "drug_animal_join"}, false, new Callable<List<DrugProtocol>>() {
      @Override
      public List<DrugProtocol> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DrugProtocol> _result = new ArrayList<DrugProtocol>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // One entry per protocol, sorted ignoring case: id, name and the membership flag.
            _result.add(new DrugProtocol(_cursor.getInt(0), _cursor.getString(1), _cursor.getInt(2) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
