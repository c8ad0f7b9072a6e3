/*
 * Declares the Room operations on the multiusersentity table: whole-entity insert, delete and
 * update, plus a delete by access token, an email update by user id and two reads.
 */
package com.zalrefen.lpnt.multiusersdb;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MultiUserDao {

    @Insert
    void insert(MultiUsersEntity multiUsersEntity);

    @Delete
    void delete(MultiUsersEntity multiUsersEntity);

    @Update
    void update(MultiUsersEntity multiUsersEntity);

    /**
     * Removes every row whose token matches, which may be more than one.
     */
    @Query("DElETE from multiusersentity WHERE accesstoken = :accesstoken")
    void delete1(String accesstoken);

    @Query("Update multiusersentity set email = :email where userid = :userid")
    void update1(String userid, String email);

    @Query("Select * from multiusersentity")
    List<MultiUsersEntity> getAll();

    /**
     * Row with the highest id; null when the table is empty.
     */
    @Query("Select * from multiusersentity order by id desc limit 1")
    MultiUsersEntity getUserAT();

}
