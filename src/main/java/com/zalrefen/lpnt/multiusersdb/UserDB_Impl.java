/*
 * Builds the SQLite open helper with a RoomOpenHelper delegate that creates, drops, opens and
 * checks the MultiUsersEntity table, and tracks invalidation on that table. It also empties the
 * table on request and hands out one lazily created MultiUserDao_Impl bound to this database.
 */
package com.zalrefen.lpnt.multiusersdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class UserDB_Impl extends UserDB {
  private volatile MultiUserDao _multiUserDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the UserDB annotation; the two hash strings after the delegate
    // are what RoomOpenHelper compares with the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT stops SQLite reusing ids, so when ids are left at 0 the newest insert
        // holds the highest id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MultiUsersEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `accesstoken` TEXT, `email` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema hash in room_master_table, replacing any earlier row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8e12bfc02ed8cd426e4d5f097d9882d3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `MultiUsersEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set before user callbacks run, so a callback's
        // onOpen can already query through this object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMultiUsersEntity = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, not-null and primary key position: id is a not-null
        // first key column; the rest are nullable and unkeyed.
        _columnsMultiUsersEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMultiUsersEntity.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsMultiUsersEntity.put("accesstoken", new TableInfo.Column("accesstoken", "TEXT", false, 0));
        _columnsMultiUsersEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiUsersEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMultiUsersEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMultiUsersEntity = new TableInfo("MultiUsersEntity", _columnsMultiUsersEntity, _foreignKeysMultiUsersEntity, _indicesMultiUsersEntity);
        final TableInfo _existingMultiUsersEntity = TableInfo.read(_db, "MultiUsersEntity");
        // Any difference in columns, foreign keys or indices aborts the open, with both schemas in
        // the message.
        if (! _infoMultiUsersEntity.equals(_existingMultiUsersEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MultiUsersEntity(com.zalrefen.lpnt.multiusersdb.MultiUsersEntity).\n"
                  + " Expected:\n" + _infoMultiUsersEntity + "\n"
                  + " Found:\n" + _existingMultiUsersEntity);
        }
      }
    }, "8e12bfc02ed8cd426e4d5f097d9882d3", "c82873db93903778e72db2244ad318d6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "MultiUsersEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MultiUsersEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint and VACUUM shrink the file after the delete; VACUUM is skipped while
      // an outer transaction is open, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MultiUserDao multiUserDao() {
    // Double-checked locking on the volatile field: the fast path skips the lock once set, and the
    // inner null check keeps concurrent first calls from creating two DAOs.
    if (_multiUserDao != null) {
      return _multiUserDao;
    } else {
      synchronized(this) {
        if(_multiUserDao == null) {
          _multiUserDao = new MultiUserDao_Impl(this);
        }
        return _multiUserDao;
      }
    }
  }
}
