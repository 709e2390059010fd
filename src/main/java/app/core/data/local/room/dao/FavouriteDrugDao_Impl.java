/*
 * Runs the favourite add and remove statements through Room. Each one reuses a cached statement
 * built in the constructor, binds its ids and executes inside its own transaction, returning
 * nothing.
 */
package app.core.data.local.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavouriteDrugDao_Impl implements FavouriteDrugDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfAddFavourite;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFavourite;

  public FavouriteDrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfAddFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO favourite_drug (protocol_id, drug_id, animal_id) SELECT ?, drug_id, animal_id FROM drug_animal_join WHERE drug_animal_join_id = ?";
      }
    };
    this.__preparedStmtOfRemoveFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM favourite_drug WHERE protocol_id = ? AND drug_id = (SELECT drug_id FROM drug_animal_join WHERE drug_animal_join_id = ?) AND animal_id = (SELECT animal_id FROM drug_animal_join WHERE drug_animal_join_id = ?)";
      }
    };
  }

  @Override
  public void addFavourite(final int protocolId, final int drugAnimalJoinId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddFavourite.acquire();
    // Index 1 is the protocol id, selected as a literal value; index 2 is the join id in the WHERE
    // clause.
    _stmt.bindLong(1, protocolId);
    _stmt.bindLong(2, drugAnimalJoinId);
    __db.beginTransaction();
    try {
      // INSERT ... SELECT runs through executeUpdateDelete and its count is discarded, so the
      // caller cannot tell whether a row was added.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddFavourite.release(_stmt);
    }
  }

  @Override
  public void removeFavourite(final int protocolId, final int drugAnimalJoinId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavourite.acquire();
    // Three bindings for two arguments: the join id fills both subquery placeholders, at indexes 2
    // and 3.
    _stmt.bindLong(1, protocolId);
    _stmt.bindLong(2, drugAnimalJoinId);
    _stmt.bindLong(3, drugAnimalJoinId);
    __db.beginTransaction();
    try {
      // Deletes each favourite row matching protocol, drug and animal. An unknown join id makes
      // both subqueries null, so nothing matches.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFavourite.release(_stmt);
    }
  }
}
