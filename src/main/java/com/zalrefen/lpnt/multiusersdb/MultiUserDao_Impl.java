/*
 * Implements MultiUserDao over a RoomDatabase, preparing the SQL once in the constructor: entity
 * adapters for insert, delete and update, and two shared statements for the token delete and email
 * update. Each write runs in its own transaction, marked successful only after the statement
 * finishes, so an exception leaves it rolled back. The two reads walk a cursor into
 * MultiUsersEntity objects by looked-up column index and free the cursor and query in finally.
 * Binding order must follow the order of ? placeholders in each SQL text.
 */
package com.zalrefen.lpnt.multiusersdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MultiUserDao_Impl implements MultiUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMultiUsersEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMultiUsersEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMultiUsersEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete1;

  private final SharedSQLiteStatement __preparedStmtOfUpdate1;

  public MultiUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMultiUsersEntity = new EntityInsertionAdapter<MultiUsersEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id; an
        // entity with id 7 is inserted as 7, and ABORT fails the insert if 7 already exists.
        return "INSERT OR ABORT INTO `MultiUsersEntity`(`id`,`userid`,`accesstoken`,`email`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiUsersEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable text fields bind SQL NULL instead of passing null to bindString.
        if (value.getUserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserid());
        }
        if (value.getAccesstoken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccesstoken());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
      }
    };
    this.__deletionAdapterOfMultiUsersEntity = new EntityDeletionOrUpdateAdapter<MultiUsersEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; other fields of the passed entity are not bound, so an
        // entity with a stale email still deletes its row.
        return "DELETE FROM `MultiUsersEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiUsersEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMultiUsersEntity = new EntityDeletionOrUpdateAdapter<MultiUsersEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears in SET and in WHERE, so it is bound twice from getId: position 1 writes it
        // and position 5 picks the row, leaving the id unchanged.
        return "UPDATE OR ABORT `MultiUsersEntity` SET `id` = ?,`userid` = ?,`accesstoken` = ?,`email` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiUsersEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserid());
        }
        if (value.getAccesstoken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccesstoken());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // Shared statements are compiled once and handed out by acquire; each must be returned with
    // release after use.
    this.__preparedStmtOfDelete1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DElETE from multiusersentity WHERE accesstoken = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update multiusersentity set email = ? where userid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(MultiUsersEntity multiUsersEntity) {
    // Only when insert returns normally is the transaction marked successful; if it throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMultiUsersEntity.insert(multiUsersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MultiUsersEntity multiUsersEntity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMultiUsersEntity.handle(multiUsersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MultiUsersEntity multiUsersEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMultiUsersEntity.handle(multiUsersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete1(String accesstoken) {
    // Acquired before the transaction so the finally block can release it whatever happens inside.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete1.acquire();
    __db.beginTransaction();
    try {
      // A null token binds NULL, and accesstoken = NULL is never true in SQL, so the call then
      // deletes nothing.
      if (accesstoken == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, accesstoken);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, returning the statement for reuse even when execution
      // threw.
      __preparedStmtOfDelete1.release(_stmt);
    }
  }

  @Override
  public void update1(String userid, String email) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate1.acquire();
    __db.beginTransaction();
    try {
      // Email binds to 1 and userid to 2 because that is their order in the SQL text, the reverse
      // of the parameters; swapping them would write the user id into email.
      if (email == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, email);
      }
      if (userid == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, userid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate1.release(_stmt);
    }
  }

  @Override
  public List<MultiUsersEntity> getAll() {
    final String _sql = "Select * from multiusersentity";
    // No arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and throw if a column is
      // absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfAccesstoken = _cursor.getColumnIndexOrThrow("accesstoken");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<MultiUsersEntity> _result = new ArrayList<MultiUsersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MultiUsersEntity _item;
        _item = new MultiUsersEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _item.setUserid(_tmpUserid);
        final String _tmpAccesstoken;
        _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        _item.setAccesstoken(_tmpAccesstoken);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MultiUsersEntity getUserAT() {
    final String _sql = "Select * from multiusersentity order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfAccesstoken = _cursor.getColumnIndexOrThrow("accesstoken");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final MultiUsersEntity _result;
      // limit 1 gives at most one row; with none, moveToFirst is false and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new MultiUsersEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final String _tmpAccesstoken;
        _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        _result.setAccesstoken(_tmpAccesstoken);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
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
