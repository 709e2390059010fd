/*
 * Implements the Room database class over a 15-table SQLite schema of drugs, protocols, animals,
 * categories, dosage records and free flags. createOpenHelper() wraps a delegate whose
 * createAllTables(), onOpen() and onValidateSchema() are run by RoomOpenHelper when a file is
 * created or opened, and the config's factory builds the actual helper around it.
 * createInvalidationTracker() gives the tracker the same table names. onOpen() starts that tracker
 * after foreign keys are switched on. clearAllTables() empties all 15 tables in one transaction
 * and then compacts the file, while the getters build each DAO on first request and return that
 * same instance afterwards.
 */
package com.dalbelia.veteasy.data.local.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.data.local.room.dao.AnimalDao;
import app.core.data.local.room.dao.AnimalDao_Impl;
import app.core.data.local.room.dao.CategoryDao;
import app.core.data.local.room.dao.CategoryDao_Impl;
import app.core.data.local.room.dao.CategoryDrugJoinDao;
import app.core.data.local.room.dao.CategoryDrugJoinDao_Impl;
import app.core.data.local.room.dao.DefaultDiagnosisDao;
import app.core.data.local.room.dao.DefaultDiagnosisDao_Impl;
import app.core.data.local.room.dao.DrugAnimalJoinDao;
import app.core.data.local.room.dao.DrugAnimalJoinDao_Impl;
import app.core.data.local.room.dao.DrugDao;
import app.core.data.local.room.dao.DrugDao_Impl;
import app.core.data.local.room.dao.DrugTypeDao;
import app.core.data.local.room.dao.DrugTypeDao_Impl;
import app.core.data.local.room.dao.FavouriteDrugDao;
import app.core.data.local.room.dao.FavouriteDrugDao_Impl;
import app.core.data.local.room.dao.FreeDrugDao;
import app.core.data.local.room.dao.FreeDrugDao_Impl;
import app.core.data.local.room.dao.FreeProtocolDao;
import app.core.data.local.room.dao.FreeProtocolDao_Impl;
import app.core.data.local.room.dao.ProtocolDao;
import app.core.data.local.room.dao.ProtocolDao_Impl;
import app.core.data.local.room.dao.SubCategoryDao;
import app.core.data.local.room.dao.SubCategoryDao_Impl;
import app.core.data.local.room.dao.TaperDao;
import app.core.data.local.room.dao.TaperDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Database implementation with one lazily created DAO per DAO type. Any change to a table must be
 * made in three places in this class: the name list in createInvalidationTracker(), the CREATE statement in createAllTables(), and the
 * expected layout in onValidateSchema(). If these disagree, onValidateSchema() reports a mismatch on an existing file even
 * though createAllTables() just created it.
 */
public final class VetDataBase_Impl extends VetDataBase {
  /**
   * Each DAO field stays null until its getter first runs. volatile lets the unlocked read in the
   * getter see a fully built instance written by another thread, which the double-checked pattern
   * below depends on.
   */
  public volatile ProtocolDao protocolDao;

  public volatile DrugTypeDao drugTypeDao;

  public volatile TaperDao taperDao;

  public volatile DrugAnimalJoinDao drugAnimalJoinDao;

  public volatile DrugDao drugDao;

  public volatile FavouriteDrugDao favouriteDrugDao;

  public volatile FreeDrugDao freeDrugDao;

  public volatile CategoryDao categoryDao;

  public volatile SubCategoryDao subCategoryDao;

  public volatile CategoryDrugJoinDao categoryDrugJoinDao;

  public volatile DefaultDiagnosisDao defaultDiagnosisDao;

  public volatile FreeProtocolDao freeProtocolDao;

  public volatile AnimalDao animalDao;

  /**
   * Lists the 15 tables created in createAllTables(), by their exact SQL names, with no shadow tables and no
   * views. Names are case-sensitive as written, so "Drug" and "drug_type" must stay spelled as in
   * the CREATE statements.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This schema has no shadow tables, so the map is empty. The 0 is only an initial capacity.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view maps onto underlying tables, and observers are keyed only
    // on the plain table names below.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Keep this list in step with createAllTables() and onValidateSchema(). A table created there but left out here is still on
    // disk, but does not appear among the names handed over here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Drug","Protocol","protocol_drug_join","Animal","drug_animal_join","default_diagnosis","used_defined_diagnosis","taper","Category","sub_category","category_drug_join","favourite_drug","drug_type","free_drug","free_protocol");
  }

  /**
   * Builds the helper that opens the file, with the schema logic supplied as a RoomOpenHelper
   * delegate. The 1 given to Delegate is the schema version this delegate describes. The helper
   * returned at the end does not open anything yet; the delegate methods run only when a database
   * is first requested from it.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first string must equal the identity_hash written into room_master_table in createAllTables(). Change
    // both together or neither. The two strings passed here are different values and are not
    // interchangeable.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Called for a file that has no schema yet, before onCreate() below. Statements run in the
      // order listed, and a failure in any execSQL throws out of the method before the identity
      // row at the end is written.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table untouched even if its columns differ, so a
        // changed definition here does not reach old files. Only onValidateSchema() will notice the difference.
        // AUTOINCREMENT means a deleted drug_id is never handed out again, even if it was the
        // highest one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Drug` (`drug_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drugName` TEXT NOT NULL, `drugDefaultSubName` TEXT NOT NULL, `drugUserDefinedSubName` TEXT NOT NULL, `drugUserCreate` INTEGER NOT NULL, `drugLastModified` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        // lastModified gets SQLite's CURRENT_TIMESTAMP text only when an INSERT leaves the column
        // out. A value supplied by the caller is stored as given, because NOT NULL only rejects an
        // explicit NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Protocol` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocolName` TEXT NOT NULL, `userCreate` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `notes` TEXT NOT NULL, `lastModified` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        // protocol_id has no NOT NULL, so a join row may carry NULL there. SQLite skips the
        // foreign-key check for a NULL value, so such a row is accepted with no Protocol behind
        // it, while drug_id must always name an existing Drug.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_drug_join` (`protocol_drug_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER, `drug_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `Protocol`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`drug_id`) REFERENCES `Drug`(`drug_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Animal is a parent table only. Its rows are referenced from drug_animal_join and
        // favourite_drug.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Animal` (`animal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `animalName` TEXT NOT NULL)");
        // No UNIQUE constraint covers the (drug_id, animal_id) pair, so the same drug and animal
        // can be joined by several rows, each with its own drug_animal_join_id. The dosage tables
        // point at that id rather than at the pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_animal_join` (`drug_animal_join_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drug_id` INTEGER NOT NULL, `animal_id` INTEGER NOT NULL, FOREIGN KEY(`drug_id`) REFERENCES `Drug`(`drug_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`animal_id`) REFERENCES `Animal`(`animal_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // This table refers to drug_type, which is created further down. SQLite accepts a foreign
        // key naming a table that does not exist yet and only checks targets when rows are
        // written, so the CREATE order here does not have to put parents first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `default_diagnosis` (`default_diagnosis_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drug_animal_join_id` INTEGER NOT NULL, `default_min_dosage` REAL NOT NULL, `default_max_dosage` REAL NOT NULL, `default_fix_dosage` REAL NOT NULL, `default_concentration_dosage` REAL NOT NULL, `default_give` TEXT NOT NULL, `default_dosage_type` INTEGER NOT NULL, `default_min_unit` TEXT NOT NULL, `default_max_unit` TEXT NOT NULL, `default_fixed_unit` TEXT NOT NULL, `default_concentration_unit` TEXT NOT NULL, `drug_type_id` INTEGER NOT NULL, `default_route_iv` INTEGER NOT NULL, `default_route_im` INTEGER NOT NULL, `default_route_po` INTEGER NOT NULL, `default_route_sc` INTEGER NOT NULL, `default_route_other` INTEGER NOT NULL, `default_notes` TEXT NOT NULL, FOREIGN KEY(`drug_animal_join_id`) REFERENCES `drug_animal_join`(`drug_animal_join_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`drug_type_id`) REFERENCES `drug_type`(`drugTypeId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The table name is used_defined_diagnosis, and onValidateSchema() checks that exact name. Renaming it in
        // one place only makes the check in onValidateSchema() fail on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `used_defined_diagnosis` (`used_defined_diagnosis_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drug_animal_join_id` INTEGER NOT NULL, `used_defined_min_dosage` REAL NOT NULL, `used_defined_max_dosage` REAL NOT NULL, `used_defined_fix_dosage` REAL NOT NULL, `used_defined_concentration_dosage` REAL NOT NULL, `used_defined_give` TEXT NOT NULL, `used_defined_dosage_type` INTEGER NOT NULL, `used_defined_min_unit` TEXT NOT NULL, `used_defined_max_unit` TEXT NOT NULL, `used_defined_fixed_unit` TEXT NOT NULL, `used_defined_concentration_unit` TEXT NOT NULL, `drug_type_id` INTEGER NOT NULL, `used_defined_route_iv` INTEGER NOT NULL, `used_defined_route_im` INTEGER NOT NULL, `used_defined_route_po` INTEGER NOT NULL, `used_defined_route_sc` INTEGER NOT NULL, `used_defined_route_other` INTEGER NOT NULL, `used_defined_notes` TEXT NOT NULL, FOREIGN KEY(`drug_animal_join_id`) REFERENCES `drug_animal_join`(`drug_animal_join_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`drug_type_id`) REFERENCES `drug_type`(`drugTypeId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Taper rows hang off a drug_animal_join row just as the two diagnosis tables do, but they
        // have no units, routes or drug type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taper` (`taper_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drug_animal_join_id` INTEGER NOT NULL, `taper_min_dosage` REAL NOT NULL, `taper_max_dosage` REAL NOT NULL, `taper_fix_dosage` REAL NOT NULL, `taper_fix_give` TEXT NOT NULL, FOREIGN KEY(`drug_animal_join_id`) REFERENCES `drug_animal_join`(`drug_animal_join_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Category is the top of a two-level tree. sub_category points up to it, and
        // category_drug_join links drugs to the lower level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_name` TEXT NOT NULL)");
        // category_id is NOT NULL here, so every sub-category must sit under an existing Category
        // once foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_category` (`sub_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `sub_category_name` TEXT NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `Category`(`category_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Both link columns are nullable. A row with a NULL sub_category_id or drug_id passes the
        // foreign-key check on that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_drug_join` (`category_drug_join_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_category_id` INTEGER, `drug_id` INTEGER, FOREIGN KEY(`sub_category_id`) REFERENCES `sub_category`(`sub_category_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`drug_id`) REFERENCES `Drug`(`drug_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // All three reference columns are nullable, so a row may name any mix of protocol, drug
        // and animal. A value that is present must exist in its parent table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_drug` (`favourite_drug_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER, `drug_id` INTEGER, `animal_id` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `Protocol`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`drug_id`) REFERENCES `Drug`(`drug_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`animal_id`) REFERENCES `Animal`(`animal_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // drug_type uses camel-case column names, unlike most tables here. The two diagnosis
        // tables refer to drugTypeId spelled exactly this way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_type` (`drugTypeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drugTypeName` TEXT NOT NULL)");
        // is_free is INTEGER NOT NULL with no CHECK, so the schema itself does not limit it to 0
        // or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `free_drug` (`free_drug_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drug_id` INTEGER NOT NULL, `is_free` INTEGER NOT NULL, FOREIGN KEY(`drug_id`) REFERENCES `Drug`(`drug_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // This has the same shape as free_drug but points at Protocol.id instead of Drug.drug_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `free_protocol` (`free_protocol_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `is_free` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `Protocol`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // This bookkeeping table is not among the 15 entity tables. It is left out of the tracker
        // list, dropAllTables() and clearAllTables().
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id is the primary key, so INSERT OR REPLACE keeps a single row. Running it
        // again overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62db642aab3a87ed6fe342c7a16454a8')");
      }

      // Removes the 15 entity tables. IF EXISTS lets this run on a file where some tables are
      // already gone. room_master_table is left in place, and its hash row is overwritten later by
      // createAllTables().
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // With foreign keys on, dropping a table first deletes its rows, and those deletes are
        // subject to the same foreign-key checks as an ordinary DELETE.
        _db.execSQL("DROP TABLE IF EXISTS `Drug`");
        _db.execSQL("DROP TABLE IF EXISTS `Protocol`");
        _db.execSQL("DROP TABLE IF EXISTS `protocol_drug_join`");
        _db.execSQL("DROP TABLE IF EXISTS `Animal`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_animal_join`");
        _db.execSQL("DROP TABLE IF EXISTS `default_diagnosis`");
        _db.execSQL("DROP TABLE IF EXISTS `used_defined_diagnosis`");
        _db.execSQL("DROP TABLE IF EXISTS `taper`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_category`");
        _db.execSQL("DROP TABLE IF EXISTS `category_drug_join`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_drug`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_type`");
        _db.execSQL("DROP TABLE IF EXISTS `free_drug`");
        _db.execSQL("DROP TABLE IF EXISTS `free_protocol`");
      }

      // Runs after the tables and identity row exist, so registered callbacks can already read and
      // write every table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered. The loop reads the size once
        // and walks the list by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of an existing or newly created file, after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before anything else, so the tracker setup and the callbacks
        // below can already reach it through this object.
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement off by default and applies this setting only to the
        // current connection. It must therefore be set on every open. Without it, none of the
        // REFERENCES clauses above would be enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up only after foreign keys are on. Callbacks that run next can then
        // write rows and have observers of the tables told about it.
        internalInitInvalidationTracker(_db);
        // User callbacks come last, so they see a connection with foreign keys on and the tracker
        // already running.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares each table on disk with the schema the entities expect.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The 6 is only the map's starting capacity. Equality depends on the entries, so a wrong
        // count would change nothing in the check.
        final HashMap<String, TableInfo.Column> _columnsDrug = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, declared type, not-null flag and position in the primary key; 1
        // marks the first (and here only) key column. drug_id therefore matches `drug_id` INTEGER
        // PRIMARY KEY ... NOT NULL.
        _columnsDrug.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 1, null, 1));
        _columnsDrug.put("drugName", new TableInfo.Column("drugName", "TEXT", true, 0, null, 1));
        _columnsDrug.put("drugDefaultSubName", new TableInfo.Column("drugDefaultSubName", "TEXT", true, 0, null, 1));
        _columnsDrug.put("drugUserDefinedSubName", new TableInfo.Column("drugUserDefinedSubName", "TEXT", true, 0, null, 1));
        _columnsDrug.put("drugUserCreate", new TableInfo.Column("drugUserCreate", "INTEGER", true, 0, null, 1));
        // The default text must match the DDL as written. drugLastModified reads TEXT, not-null
        // true, key position 0 and default CURRENT_TIMESTAMP, which mirrors `drugLastModified`
        // TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP.
        _columnsDrug.put("drugLastModified", new TableInfo.Column("drugLastModified", "TEXT", true, 0, "CURRENT_TIMESTAMP", 1));
        // Drug references no other table, so its expected foreign-key set stays empty. Any foreign
        // key found on disk would then make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrug = new HashSet<TableInfo.ForeignKey>(0);
        // None of the 15 tables declares an index, and every index set in this method stays empty.
        final HashSet<TableInfo.Index> _indicesDrug = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrug = new TableInfo("Drug", _columnsDrug, _foreignKeysDrug, _indicesDrug);
        // Reads the table's actual columns, foreign keys and indices from the open file. If the
        // table is missing, what comes back cannot match the non-empty expected layout.
        final TableInfo _existingDrug = TableInfo.read(_db, "Drug");
        // The checks stop at the first table that differs. When several tables are wrong, only the
        // earliest one in this order is reported.
        if (!_infoDrug.equals(_existingDrug)) {
          // On a mismatch, the message gives the table name, the entity class in parentheses, and
          // then the expected and found layouts.
          return new RoomOpenHelper.ValidationResult(false, "Drug(com.dalbelia.veteasy.data.local.entity.Drug).\n"
                  + " Expected:\n" + _infoDrug + "\n"
                  + " Found:\n" + _existingDrug);
        }
        // Protocol's key column is plain id, not protocol_id. The foreign keys in
        // protocol_drug_join, favourite_drug and free_protocol name "id" to match it.
        final HashMap<String, TableInfo.Column> _columnsProtocol = new HashMap<String, TableInfo.Column>(6);
        _columnsProtocol.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProtocol.put("protocolName", new TableInfo.Column("protocolName", "TEXT", true, 0, null, 1));
        _columnsProtocol.put("userCreate", new TableInfo.Column("userCreate", "INTEGER", true, 0, null, 1));
        _columnsProtocol.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsProtocol.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        _columnsProtocol.put("lastModified", new TableInfo.Column("lastModified", "TEXT", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProtocol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProtocol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProtocol = new TableInfo("Protocol", _columnsProtocol, _foreignKeysProtocol, _indicesProtocol);
        final TableInfo _existingProtocol = TableInfo.read(_db, "Protocol");
        if (!_infoProtocol.equals(_existingProtocol)) {
          return new RoomOpenHelper.ValidationResult(false, "Protocol(com.dalbelia.veteasy.data.local.entity.Protocol).\n"
                  + " Expected:\n" + _infoProtocol + "\n"
                  + " Found:\n" + _existingProtocol);
        }
        // protocol_drug_join checks three columns and two foreign keys.
        final HashMap<String, TableInfo.Column> _columnsProtocolDrugJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsProtocolDrugJoin.put("protocol_drug_id", new TableInfo.Column("protocol_drug_id", "INTEGER", true, 1, null, 1));
        // The false not-null flag mirrors the missing NOT NULL on protocol_id in the DDL. Setting
        // it to true here without changing the CREATE statement would fail validation on every
        // open.
        _columnsProtocolDrugJoin.put("protocol_id", new TableInfo.Column("protocol_id", "INTEGER", false, 0, null, 1));
        _columnsProtocolDrugJoin.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 0, null, 1));
        // Each ForeignKey takes the parent table, the two action strings, the local columns and
        // the parent columns. Both actions here are NO ACTION, as in the DDL clauses.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProtocolDrugJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProtocolDrugJoin.add(new TableInfo.ForeignKey("Protocol", "NO ACTION", "NO ACTION", Arrays.asList("protocol_id"), Arrays.asList("id")));
        _foreignKeysProtocolDrugJoin.add(new TableInfo.ForeignKey("Drug", "NO ACTION", "NO ACTION", Arrays.asList("drug_id"), Arrays.asList("drug_id")));
        final HashSet<TableInfo.Index> _indicesProtocolDrugJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProtocolDrugJoin = new TableInfo("protocol_drug_join", _columnsProtocolDrugJoin, _foreignKeysProtocolDrugJoin, _indicesProtocolDrugJoin);
        final TableInfo _existingProtocolDrugJoin = TableInfo.read(_db, "protocol_drug_join");
        if (!_infoProtocolDrugJoin.equals(_existingProtocolDrugJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "protocol_drug_join(com.dalbelia.veteasy.data.local.entity.ProtocolDrugJoin).\n"
                  + " Expected:\n" + _infoProtocolDrugJoin + "\n"
                  + " Found:\n" + _existingProtocolDrugJoin);
        }
        // Animal checks two columns and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsAnimal = new HashMap<String, TableInfo.Column>(2);
        _columnsAnimal.put("animal_id", new TableInfo.Column("animal_id", "INTEGER", true, 1, null, 1));
        _columnsAnimal.put("animalName", new TableInfo.Column("animalName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimal = new TableInfo("Animal", _columnsAnimal, _foreignKeysAnimal, _indicesAnimal);
        final TableInfo _existingAnimal = TableInfo.read(_db, "Animal");
        if (!_infoAnimal.equals(_existingAnimal)) {
          return new RoomOpenHelper.ValidationResult(false, "Animal(com.dalbelia.veteasy.data.local.entity.Animal).\n"
                  + " Expected:\n" + _infoAnimal + "\n"
                  + " Found:\n" + _existingAnimal);
        }
        // Both link columns are not-null, matching the DDL. This differs from category_drug_join,
        // where both are nullable.
        final HashMap<String, TableInfo.Column> _columnsDrugAnimalJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsDrugAnimalJoin.put("drug_animal_join_id", new TableInfo.Column("drug_animal_join_id", "INTEGER", true, 1, null, 1));
        _columnsDrugAnimalJoin.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 0, null, 1));
        _columnsDrugAnimalJoin.put("animal_id", new TableInfo.Column("animal_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugAnimalJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDrugAnimalJoin.add(new TableInfo.ForeignKey("Drug", "NO ACTION", "NO ACTION", Arrays.asList("drug_id"), Arrays.asList("drug_id")));
        _foreignKeysDrugAnimalJoin.add(new TableInfo.ForeignKey("Animal", "NO ACTION", "NO ACTION", Arrays.asList("animal_id"), Arrays.asList("animal_id")));
        final HashSet<TableInfo.Index> _indicesDrugAnimalJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugAnimalJoin = new TableInfo("drug_animal_join", _columnsDrugAnimalJoin, _foreignKeysDrugAnimalJoin, _indicesDrugAnimalJoin);
        final TableInfo _existingDrugAnimalJoin = TableInfo.read(_db, "drug_animal_join");
        if (!_infoDrugAnimalJoin.equals(_existingDrugAnimalJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "drug_animal_join(com.dalbelia.veteasy.data.local.entity.DrugAnimalJoin).\n"
                  + " Expected:\n" + _infoDrugAnimalJoin + "\n"
                  + " Found:\n" + _existingDrugAnimalJoin);
        }
        // default_diagnosis has 19 columns: the key, the link to drug_animal_join, four REAL
        // dosages, give text, dosage type, four unit texts, drug_type_id, five route integers and
        // notes.
        final HashMap<String, TableInfo.Column> _columnsDefaultDiagnosis = new HashMap<String, TableInfo.Column>(19);
        _columnsDefaultDiagnosis.put("default_diagnosis_id", new TableInfo.Column("default_diagnosis_id", "INTEGER", true, 1, null, 1));
        _columnsDefaultDiagnosis.put("drug_animal_join_id", new TableInfo.Column("drug_animal_join_id", "INTEGER", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_min_dosage", new TableInfo.Column("default_min_dosage", "REAL", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_max_dosage", new TableInfo.Column("default_max_dosage", "REAL", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_fix_dosage", new TableInfo.Column("default_fix_dosage", "REAL", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_concentration_dosage", new TableInfo.Column("default_concentration_dosage", "REAL", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_give", new TableInfo.Column("default_give", "TEXT", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_dosage_type", new TableInfo.Column("default_dosage_type", "INTEGER", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_min_unit", new TableInfo.Column("default_min_unit", "TEXT", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_max_unit", new TableInfo.Column("default_max_unit", "TEXT", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_fixed_unit", new TableInfo.Column("default_fixed_unit", "TEXT", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_concentration_unit", new TableInfo.Column("default_concentration_unit", "TEXT", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("drug_type_id", new TableInfo.Column("drug_type_id", "INTEGER", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_route_iv", new TableInfo.Column("default_route_iv", "INTEGER", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_route_im", new TableInfo.Column("default_route_im", "INTEGER", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_route_po", new TableInfo.Column("default_route_po", "INTEGER", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_route_sc", new TableInfo.Column("default_route_sc", "INTEGER", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_route_other", new TableInfo.Column("default_route_other", "INTEGER", true, 0, null, 1));
        _columnsDefaultDiagnosis.put("default_notes", new TableInfo.Column("default_notes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultDiagnosis = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDefaultDiagnosis.add(new TableInfo.ForeignKey("drug_animal_join", "NO ACTION", "NO ACTION", Arrays.asList("drug_animal_join_id"), Arrays.asList("drug_animal_join_id")));
        // The parent column is drugTypeId, spelled as in drug_type. Comparing against
        // drug_type_id, the local name, would not match the table on disk.
        _foreignKeysDefaultDiagnosis.add(new TableInfo.ForeignKey("drug_type", "NO ACTION", "NO ACTION", Arrays.asList("drug_type_id"), Arrays.asList("drugTypeId")));
        final HashSet<TableInfo.Index> _indicesDefaultDiagnosis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultDiagnosis = new TableInfo("default_diagnosis", _columnsDefaultDiagnosis, _foreignKeysDefaultDiagnosis, _indicesDefaultDiagnosis);
        final TableInfo _existingDefaultDiagnosis = TableInfo.read(_db, "default_diagnosis");
        if (!_infoDefaultDiagnosis.equals(_existingDefaultDiagnosis)) {
          return new RoomOpenHelper.ValidationResult(false, "default_diagnosis(com.dalbelia.veteasy.data.local.entity.DefaultDiagnosis).\n"
                  + " Expected:\n" + _infoDefaultDiagnosis + "\n"
                  + " Found:\n" + _existingDefaultDiagnosis);
        }
        // The local names say UserDefined, but the table and every column name checked here are
        // spelled used_defined, exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserDefinedDiagnosis = new HashMap<String, TableInfo.Column>(19);
        _columnsUserDefinedDiagnosis.put("used_defined_diagnosis_id", new TableInfo.Column("used_defined_diagnosis_id", "INTEGER", true, 1, null, 1));
        _columnsUserDefinedDiagnosis.put("drug_animal_join_id", new TableInfo.Column("drug_animal_join_id", "INTEGER", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_min_dosage", new TableInfo.Column("used_defined_min_dosage", "REAL", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_max_dosage", new TableInfo.Column("used_defined_max_dosage", "REAL", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_fix_dosage", new TableInfo.Column("used_defined_fix_dosage", "REAL", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_concentration_dosage", new TableInfo.Column("used_defined_concentration_dosage", "REAL", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_give", new TableInfo.Column("used_defined_give", "TEXT", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_dosage_type", new TableInfo.Column("used_defined_dosage_type", "INTEGER", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_min_unit", new TableInfo.Column("used_defined_min_unit", "TEXT", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_max_unit", new TableInfo.Column("used_defined_max_unit", "TEXT", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_fixed_unit", new TableInfo.Column("used_defined_fixed_unit", "TEXT", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_concentration_unit", new TableInfo.Column("used_defined_concentration_unit", "TEXT", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("drug_type_id", new TableInfo.Column("drug_type_id", "INTEGER", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_route_iv", new TableInfo.Column("used_defined_route_iv", "INTEGER", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_route_im", new TableInfo.Column("used_defined_route_im", "INTEGER", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_route_po", new TableInfo.Column("used_defined_route_po", "INTEGER", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_route_sc", new TableInfo.Column("used_defined_route_sc", "INTEGER", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_route_other", new TableInfo.Column("used_defined_route_other", "INTEGER", true, 0, null, 1));
        _columnsUserDefinedDiagnosis.put("used_defined_notes", new TableInfo.Column("used_defined_notes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDefinedDiagnosis = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysUserDefinedDiagnosis.add(new TableInfo.ForeignKey("drug_animal_join", "NO ACTION", "NO ACTION", Arrays.asList("drug_animal_join_id"), Arrays.asList("drug_animal_join_id")));
        _foreignKeysUserDefinedDiagnosis.add(new TableInfo.ForeignKey("drug_type", "NO ACTION", "NO ACTION", Arrays.asList("drug_type_id"), Arrays.asList("drugTypeId")));
        final HashSet<TableInfo.Index> _indicesUserDefinedDiagnosis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDefinedDiagnosis = new TableInfo("used_defined_diagnosis", _columnsUserDefinedDiagnosis, _foreignKeysUserDefinedDiagnosis, _indicesUserDefinedDiagnosis);
        final TableInfo _existingUserDefinedDiagnosis = TableInfo.read(_db, "used_defined_diagnosis");
        if (!_infoUserDefinedDiagnosis.equals(_existingUserDefinedDiagnosis)) {
          // The table name at the start of the message uses the used_defined spelling, while the
          // class name in parentheses uses UserDefined.
          return new RoomOpenHelper.ValidationResult(false, "used_defined_diagnosis(com.dalbelia.veteasy.data.local.entity.UserDefinedDiagnosis).\n"
                  + " Expected:\n" + _infoUserDefinedDiagnosis + "\n"
                  + " Found:\n" + _existingUserDefinedDiagnosis);
        }
        // taper has six columns and one foreign key to drug_animal_join.
        final HashMap<String, TableInfo.Column> _columnsTaper = new HashMap<String, TableInfo.Column>(6);
        _columnsTaper.put("taper_id", new TableInfo.Column("taper_id", "INTEGER", true, 1, null, 1));
        _columnsTaper.put("drug_animal_join_id", new TableInfo.Column("drug_animal_join_id", "INTEGER", true, 0, null, 1));
        _columnsTaper.put("taper_min_dosage", new TableInfo.Column("taper_min_dosage", "REAL", true, 0, null, 1));
        _columnsTaper.put("taper_max_dosage", new TableInfo.Column("taper_max_dosage", "REAL", true, 0, null, 1));
        _columnsTaper.put("taper_fix_dosage", new TableInfo.Column("taper_fix_dosage", "REAL", true, 0, null, 1));
        _columnsTaper.put("taper_fix_give", new TableInfo.Column("taper_fix_give", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaper = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaper.add(new TableInfo.ForeignKey("drug_animal_join", "NO ACTION", "NO ACTION", Arrays.asList("drug_animal_join_id"), Arrays.asList("drug_animal_join_id")));
        final HashSet<TableInfo.Index> _indicesTaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaper = new TableInfo("taper", _columnsTaper, _foreignKeysTaper, _indicesTaper);
        final TableInfo _existingTaper = TableInfo.read(_db, "taper");
        if (!_infoTaper.equals(_existingTaper)) {
          return new RoomOpenHelper.ValidationResult(false, "taper(com.dalbelia.veteasy.data.local.entity.Taper).\n"
                  + " Expected:\n" + _infoTaper + "\n"
                  + " Found:\n" + _existingTaper);
        }
        // Category checks two columns and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.dalbelia.veteasy.data.local.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // category_id is checked as not-null, in line with its NOT NULL in the DDL.
        final HashMap<String, TableInfo.Column> _columnsSubCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsSubCategory.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 1, null, 1));
        _columnsSubCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsSubCategory.put("sub_category_name", new TableInfo.Column("sub_category_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubCategory.add(new TableInfo.ForeignKey("Category", "NO ACTION", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("category_id")));
        final HashSet<TableInfo.Index> _indicesSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategory = new TableInfo("sub_category", _columnsSubCategory, _foreignKeysSubCategory, _indicesSubCategory);
        final TableInfo _existingSubCategory = TableInfo.read(_db, "sub_category");
        if (!_infoSubCategory.equals(_existingSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_category(com.dalbelia.veteasy.data.local.entity.SubCategory).\n"
                  + " Expected:\n" + _infoSubCategory + "\n"
                  + " Found:\n" + _existingSubCategory);
        }
        // category_drug_join has three columns and two foreign keys.
        final HashMap<String, TableInfo.Column> _columnsCategoryDrugJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryDrugJoin.put("category_drug_join_id", new TableInfo.Column("category_drug_join_id", "INTEGER", true, 1, null, 1));
        // Both sub_category_id and drug_id carry false here because neither column is declared NOT
        // NULL.
        _columnsCategoryDrugJoin.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", false, 0, null, 1));
        _columnsCategoryDrugJoin.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryDrugJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCategoryDrugJoin.add(new TableInfo.ForeignKey("sub_category", "NO ACTION", "NO ACTION", Arrays.asList("sub_category_id"), Arrays.asList("sub_category_id")));
        _foreignKeysCategoryDrugJoin.add(new TableInfo.ForeignKey("Drug", "NO ACTION", "NO ACTION", Arrays.asList("drug_id"), Arrays.asList("drug_id")));
        final HashSet<TableInfo.Index> _indicesCategoryDrugJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryDrugJoin = new TableInfo("category_drug_join", _columnsCategoryDrugJoin, _foreignKeysCategoryDrugJoin, _indicesCategoryDrugJoin);
        final TableInfo _existingCategoryDrugJoin = TableInfo.read(_db, "category_drug_join");
        if (!_infoCategoryDrugJoin.equals(_existingCategoryDrugJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "category_drug_join(com.dalbelia.veteasy.data.local.entity.CategoryDrugJoin).\n"
                  + " Expected:\n" + _infoCategoryDrugJoin + "\n"
                  + " Found:\n" + _existingCategoryDrugJoin);
        }
        // favourite_drug has four columns, three of them nullable references, and three foreign
        // keys.
        final HashMap<String, TableInfo.Column> _columnsFavouriteDrug = new HashMap<String, TableInfo.Column>(4);
        _columnsFavouriteDrug.put("favourite_drug_id", new TableInfo.Column("favourite_drug_id", "INTEGER", true, 1, null, 1));
        _columnsFavouriteDrug.put("protocol_id", new TableInfo.Column("protocol_id", "INTEGER", false, 0, null, 1));
        _columnsFavouriteDrug.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", false, 0, null, 1));
        _columnsFavouriteDrug.put("animal_id", new TableInfo.Column("animal_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteDrug = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysFavouriteDrug.add(new TableInfo.ForeignKey("Protocol", "NO ACTION", "NO ACTION", Arrays.asList("protocol_id"), Arrays.asList("id")));
        _foreignKeysFavouriteDrug.add(new TableInfo.ForeignKey("Drug", "NO ACTION", "NO ACTION", Arrays.asList("drug_id"), Arrays.asList("drug_id")));
        _foreignKeysFavouriteDrug.add(new TableInfo.ForeignKey("Animal", "NO ACTION", "NO ACTION", Arrays.asList("animal_id"), Arrays.asList("animal_id")));
        final HashSet<TableInfo.Index> _indicesFavouriteDrug = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteDrug = new TableInfo("favourite_drug", _columnsFavouriteDrug, _foreignKeysFavouriteDrug, _indicesFavouriteDrug);
        final TableInfo _existingFavouriteDrug = TableInfo.read(_db, "favourite_drug");
        if (!_infoFavouriteDrug.equals(_existingFavouriteDrug)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_drug(com.dalbelia.veteasy.data.local.entity.FavouriteDrug).\n"
                  + " Expected:\n" + _infoFavouriteDrug + "\n"
                  + " Found:\n" + _existingFavouriteDrug);
        }
        // drug_type is checked after the diagnosis tables that point at it. Order does not matter
        // here because each table is compared on its own.
        final HashMap<String, TableInfo.Column> _columnsDrugType = new HashMap<String, TableInfo.Column>(2);
        _columnsDrugType.put("drugTypeId", new TableInfo.Column("drugTypeId", "INTEGER", true, 1, null, 1));
        _columnsDrugType.put("drugTypeName", new TableInfo.Column("drugTypeName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugType = new TableInfo("drug_type", _columnsDrugType, _foreignKeysDrugType, _indicesDrugType);
        final TableInfo _existingDrugType = TableInfo.read(_db, "drug_type");
        if (!_infoDrugType.equals(_existingDrugType)) {
          return new RoomOpenHelper.ValidationResult(false, "drug_type(com.dalbelia.veteasy.data.local.entity.DrugType).\n"
                  + " Expected:\n" + _infoDrugType + "\n"
                  + " Found:\n" + _existingDrugType);
        }
        // free_drug checks drug_id and is_free as not-null and has one foreign key to Drug.
        final HashMap<String, TableInfo.Column> _columnsFreeDrug = new HashMap<String, TableInfo.Column>(3);
        _columnsFreeDrug.put("free_drug_id", new TableInfo.Column("free_drug_id", "INTEGER", true, 1, null, 1));
        _columnsFreeDrug.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 0, null, 1));
        _columnsFreeDrug.put("is_free", new TableInfo.Column("is_free", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreeDrug = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFreeDrug.add(new TableInfo.ForeignKey("Drug", "NO ACTION", "NO ACTION", Arrays.asList("drug_id"), Arrays.asList("drug_id")));
        final HashSet<TableInfo.Index> _indicesFreeDrug = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreeDrug = new TableInfo("free_drug", _columnsFreeDrug, _foreignKeysFreeDrug, _indicesFreeDrug);
        final TableInfo _existingFreeDrug = TableInfo.read(_db, "free_drug");
        if (!_infoFreeDrug.equals(_existingFreeDrug)) {
          return new RoomOpenHelper.ValidationResult(false, "free_drug(com.dalbelia.veteasy.data.local.entity.FreeDrug).\n"
                  + " Expected:\n" + _infoFreeDrug + "\n"
                  + " Found:\n" + _existingFreeDrug);
        }
        // free_protocol is the last table checked. Its protocol_id refers to Protocol's id column.
        final HashMap<String, TableInfo.Column> _columnsFreeProtocol = new HashMap<String, TableInfo.Column>(3);
        _columnsFreeProtocol.put("free_protocol_id", new TableInfo.Column("free_protocol_id", "INTEGER", true, 1, null, 1));
        _columnsFreeProtocol.put("protocol_id", new TableInfo.Column("protocol_id", "INTEGER", true, 0, null, 1));
        _columnsFreeProtocol.put("is_free", new TableInfo.Column("is_free", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreeProtocol = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFreeProtocol.add(new TableInfo.ForeignKey("Protocol", "NO ACTION", "NO ACTION", Arrays.asList("protocol_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFreeProtocol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreeProtocol = new TableInfo("free_protocol", _columnsFreeProtocol, _foreignKeysFreeProtocol, _indicesFreeProtocol);
        final TableInfo _existingFreeProtocol = TableInfo.read(_db, "free_protocol");
        if (!_infoFreeProtocol.equals(_existingFreeProtocol)) {
          return new RoomOpenHelper.ValidationResult(false, "free_protocol(com.dalbelia.veteasy.data.local.entity.FreeProtocol).\n"
                  + " Expected:\n" + _infoFreeProtocol + "\n"
                  + " Found:\n" + _existingFreeProtocol);
        }
        // This is reached only when all 15 tables matched. The message is null because there is no
        // mismatch to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "62db642aab3a87ed6fe342c7a16454a8", "ba35d8462217ff49a945c82e5cda3d9d");
    // A missing context fails at once with IllegalArgumentException. A null name is passed on
    // unchanged to the builder.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The builder puts the delegate-backed callback into the SQLite configuration, so the
    // factory's helper will call createAllTables(), onValidateSchema() and onOpen() above at the
    // right points.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // Which SQLite binding opens the file is decided by the factory in the configuration, not by
    // this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties every table while keeping the schema and the identity row.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    // Gets the writable connection first, so the finally block below can still use it after the
    // transaction has ended.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction makes the 15 deletes take effect together or not at all. If one
      // fails, no setTransactionSuccessful() is reached and endTransaction() rolls all of them
      // back.
      super.beginTransaction();
      // Foreign-key checks wait until commit. Without this, deleting Drug before
      // protocol_drug_join would fail while child rows still point at it. By commit every table is
      // empty, so no violation is left, and SQLite turns the setting off again when the
      // transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // DELETE does not reset the AUTOINCREMENT counters kept in sqlite_sequence. If the last
      // drug_id was 57, the next inserted drug still gets 58.
      _db.execSQL("DELETE FROM `Drug`");
      _db.execSQL("DELETE FROM `Protocol`");
      _db.execSQL("DELETE FROM `protocol_drug_join`");
      _db.execSQL("DELETE FROM `Animal`");
      _db.execSQL("DELETE FROM `drug_animal_join`");
      _db.execSQL("DELETE FROM `default_diagnosis`");
      _db.execSQL("DELETE FROM `used_defined_diagnosis`");
      _db.execSQL("DELETE FROM `taper`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `sub_category`");
      _db.execSQL("DELETE FROM `category_drug_join`");
      _db.execSQL("DELETE FROM `favourite_drug`");
      _db.execSQL("DELETE FROM `drug_type`");
      _db.execSQL("DELETE FROM `free_drug`");
      _db.execSQL("DELETE FROM `free_protocol`");
      // Marks the deletes for commit. The commit itself happens in endTransaction() in the finally
      // block.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw. It commits if the transaction was marked successful and
      // rolls back otherwise.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this was called within an outer
      // transaction, endTransaction() leaves that one open, and compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared ProtocolDao bound to this database, created on the first call.
   */
  @Override
  public ProtocolDao getProtocolDao() {
    // This check runs without a lock. Once the field is set, callers return here and never wait on
    // the monitor.
    if (protocolDao != null) {
      return protocolDao;
    } else {
      // This locks on the database object itself, the same monitor used by every other DAO getter,
      // so two different DAOs are also built one at a time.
      synchronized(this) {
        // This second check is needed. Two threads can both see null above; the one that enters
        // second finds the field set and returns the first thread's instance instead of building
        // another.
        if(protocolDao == null) {
          protocolDao = new ProtocolDao_Impl(this);
        }
        return protocolDao;
      }
    }
  }

  /**
   * Uses the same double-checked creation as getProtocolDao(). The DrugTypeDao_Impl is built once
   * with this database and shared by all callers.
   */
  @Override
  public DrugTypeDao getDrugTypeDao() {
    if (drugTypeDao != null) {
      return drugTypeDao;
    } else {
      synchronized(this) {
        if(drugTypeDao == null) {
          drugTypeDao = new DrugTypeDao_Impl(this);
        }
        return drugTypeDao;
      }
    }
  }

  /**
   * Builds TaperDao_Impl once under the database's lock and then returns the cached instance
   * without locking.
   */
  @Override
  public TaperDao getTaperDao() {
    if (taperDao != null) {
      return taperDao;
    } else {
      synchronized(this) {
        if(taperDao == null) {
          taperDao = new TaperDao_Impl(this);
        }
        return taperDao;
      }
    }
  }

  /**
   * Returns the shared DrugAnimalJoinDao. Concurrent first calls still produce a single instance
   * because of the re-check inside the lock.
   */
  @Override
  public DrugAnimalJoinDao getDrugAnimalJoinDao() {
    if (drugAnimalJoinDao != null) {
      return drugAnimalJoinDao;
    } else {
      synchronized(this) {
        if(drugAnimalJoinDao == null) {
          drugAnimalJoinDao = new DrugAnimalJoinDao_Impl(this);
        }
        return drugAnimalJoinDao;
      }
    }
  }

  /**
   * Creates DrugDao_Impl on first use with this database and keeps it in the volatile field for
   * later calls.
   */
  @Override
  public DrugDao getDrugDao() {
    if (drugDao != null) {
      return drugDao;
    } else {
      synchronized(this) {
        if(drugDao == null) {
          drugDao = new DrugDao_Impl(this);
        }
        return drugDao;
      }
    }
  }

  /**
   * Returns the single FavouriteDrugDao for this database, built the first time any thread asks
   * for it.
   */
  @Override
  public FavouriteDrugDao getFavouriteDrugDao() {
    if (favouriteDrugDao != null) {
      return favouriteDrugDao;
    } else {
      synchronized(this) {
        if(favouriteDrugDao == null) {
          favouriteDrugDao = new FavouriteDrugDao_Impl(this);
        }
        return favouriteDrugDao;
      }
    }
  }

  /**
   * Returns the shared FreeDrugDao. It is created under the lock only while the field is still
   * null.
   */
  @Override
  public FreeDrugDao getFreeDrugDao() {
    if (freeDrugDao != null) {
      return freeDrugDao;
    } else {
      synchronized(this) {
        if(freeDrugDao == null) {
          freeDrugDao = new FreeDrugDao_Impl(this);
        }
        return freeDrugDao;
      }
    }
  }

  /**
   * Builds CategoryDao_Impl once and returns the same object afterwards.
   */
  @Override
  public CategoryDao getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDao_Impl(this);
        }
        return categoryDao;
      }
    }
  }

  /**
   * Returns one SubCategoryDao per database object, using the same double-checked pattern as the
   * other getters.
   */
  @Override
  public SubCategoryDao getSubCategoryDao() {
    if (subCategoryDao != null) {
      return subCategoryDao;
    } else {
      synchronized(this) {
        if(subCategoryDao == null) {
          subCategoryDao = new SubCategoryDao_Impl(this);
        }
        return subCategoryDao;
      }
    }
  }

  /**
   * Returns the shared CategoryDrugJoinDao, created on first request.
   */
  @Override
  public CategoryDrugJoinDao getCategoryDrugJoinDao() {
    if (categoryDrugJoinDao != null) {
      return categoryDrugJoinDao;
    } else {
      synchronized(this) {
        if(categoryDrugJoinDao == null) {
          categoryDrugJoinDao = new CategoryDrugJoinDao_Impl(this);
        }
        return categoryDrugJoinDao;
      }
    }
  }

  /**
   * Builds DefaultDiagnosisDao_Impl once with this database and then reuses it.
   */
  @Override
  public DefaultDiagnosisDao getDefaultDiagnosisDao() {
    if (defaultDiagnosisDao != null) {
      return defaultDiagnosisDao;
    } else {
      synchronized(this) {
        if(defaultDiagnosisDao == null) {
          defaultDiagnosisDao = new DefaultDiagnosisDao_Impl(this);
        }
        return defaultDiagnosisDao;
      }
    }
  }

  /**
   * Returns the single FreeProtocolDao, which is created under the database lock if the field is
   * still null.
   */
  @Override
  public FreeProtocolDao getFreeProtocolDao() {
    if (freeProtocolDao != null) {
      return freeProtocolDao;
    } else {
      synchronized(this) {
        if(freeProtocolDao == null) {
          freeProtocolDao = new FreeProtocolDao_Impl(this);
        }
        return freeProtocolDao;
      }
    }
  }

  /**
   * Returns the shared AnimalDao. It is the last of the 13 getters, and all of them follow the
   * same lazy, locked creation.
   */
  @Override
  public AnimalDao getAnimalDao() {
    if (animalDao != null) {
      return animalDao;
    } else {
      synchronized(this) {
        if(animalDao == null) {
          animalDao = new AnimalDao_Impl(this);
        }
        return animalDao;
      }
    }
  }
}
