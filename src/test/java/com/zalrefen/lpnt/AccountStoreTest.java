package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;

import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUserDao;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The stored accounts, through DatabaseClient and the generated DAO, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class AccountStoreTest {

    @Test
    public void anAccountRowIsStoredReadBackAndDeleted() throws Exception {
        final MultiUserDao dao = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getUserDB().multiUserDao();
        final Object[] result = new Object[1];
        // The screens reach the DAO from background tasks; Room refuses the main thread.
        Thread worker = new Thread(() -> {
            MultiUsersEntity entity = new MultiUsersEntity();
            entity.setUserid("7");
            entity.setAccesstoken("token-7");
            entity.setEmail("a@b.co");
            dao.insert(entity);
            List<MultiUsersEntity> all = dao.getAll();
            MultiUsersEntity stored = all.get(0);
            String read = all.size() + " " + stored.getUserid() + " " + stored.getAccesstoken() + " " + stored.getEmail();
            dao.delete(stored);
            result[0] = read + " " + dao.getAll().size();
        });
        worker.start();
        worker.join(10000);

        assertEquals("1 7 token-7 a@b.co 0", result[0]);
    }
}
