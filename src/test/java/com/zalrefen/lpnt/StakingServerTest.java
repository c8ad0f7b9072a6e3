package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.Before;
import org.junit.Test;

import java.time.Clock;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The replacement server's staking rules, called without HTTP. */
public class StakingServerTest {

    ApiServer server = new ApiServer(0);
    State st = server.state();
    State.Account me, bob;
    String myToken, bobToken;

    @Before
    public void accounts() {
        me = st.seedUser("me@lpnt.test", State.DEMO_PASSWORD);
        bob = st.seedUser("bob@lpnt.test", State.DEMO_PASSWORD);
        me.db2Id = "700001";
        bob.db2Id = "700002";
        st.credit(me.email, "LPNT", 1000);
        st.creditInternal(me.email, 400);
        myToken = st.newSession(me);
        bobToken = st.newSession(bob);
    }

    ApiServer.Reply call(String token, String path, String... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return server.dispatch(path, p, token);
    }

    ApiServer.Reply stake(String pkg, String amount, String balanceType) {
        return call(myToken, "api/block_stake_amount", "package_id", pkg, "amount", amount, "balance_type", balanceType);
    }

    @Test
    public void aStakeKeepsToThePackageLimitsAndTheChosenBalance() {
        assertEquals("Minimum Value must be 1000.00 USD", stake("2", "999", "0").message);
        assertEquals("Value can not be more than 999.00 USD", stake("1", "1000", "0").message);
        assertEquals("Please select a valid package", stake("9", "100", "0").message);
        // 400 internal LPNT = 200 USD
        assertTrue(stake("1", "250", "1").message.startsWith("Low wallet balance"));
        assertEquals("200", stake("1", "250", "0").status);
        assertEquals(500, st.balance(me.email, "LPNT"), 1e-9);
        assertEquals(400, me.internalLpnt, 1e-9);
        me.db2Id = "0";
        assertEquals("You have not linked a staking account yet", stake("1", "20", "1").message);
    }

    @Test
    public void stakingForAnotherUserNeedsALinkedOtherAccountWithItsStakingId() {
        String id = String.valueOf(bob.id);
        assertEquals("User does not match", call(myToken, "api/block_stake_amount_other_user", "package_id", "1",
                "amount", "20", "user_id", id, "user_id_net", "1", "balance_type", "1").message);
        assertEquals("Use Stake for me to stake for yourself", call(myToken, "api/block_stake_amount_other_user",
                "package_id", "1", "amount", "20", "user_id", String.valueOf(me.id), "user_id_net", me.db2Id).message);
        bob.db2Id = "0";
        assertEquals("This user has not linked a staking account yet", call(myToken, "api/block_stake_amount_other_user",
                "package_id", "1", "amount", "20", "user_id", id, "user_id_net", "0").message);
        bob.db2Id = "700002";
        ApiServer.Reply ok = call(myToken, "api/block_stake_amount_other_user", "package_id", "1", "amount", "20",
                "user_id", id, "user_id_net", "700002", "balance_type", "1");
        assertEquals("200", ok.status);
        assertEquals(1, st.stakesOf(bob).size());
        assertEquals(0, st.stakesOf(me).size());
        assertEquals(360, me.internalLpnt, 1e-9);
    }

    @Test
    public void aPaymentRequestIsPaidOnceWithItsOwnPackageAndAmount() {
        State.PaymentRequest pr = st.createPaymentRequest(bob.email, "1", 50);
        assertEquals("Amount does not match the payment request", call(myToken, "api/block_stake_scan_pay",
                "payment_id", pr.id, "package_id", "1", "amount", "40").message);
        assertEquals("Package does not match the payment request", call(myToken, "api/block_stake_scan_pay",
                "payment_id", pr.id, "package_id", "2", "amount", "50").message);
        assertEquals("Payment request not found", call(myToken, "api/block_stake_scan_pay",
                "payment_id", "\"" + pr.id + "\"", "package_id", "1", "amount", "50").message);
        assertEquals("200", call(myToken, "api/block_stake_scan_pay", "payment_id", pr.id, "package_id", "1",
                "amount", "50", "remarks", "hi").status);
        assertEquals("This payment request was already paid", call(myToken, "api/block_stake_scan_pay",
                "payment_id", pr.id, "package_id", "1", "amount", "50").message);
        assertEquals(1, st.stakesOf(bob).size());
    }

    @Test
    public void userSearchNeedsThreeCharactersAndFindsOthersByNamePrefix() {
        assertEquals("Enter at least 3 characters", call(myToken, "api/block_stake_search_user", "username", "bo").message);
        ApiServer.Reply found = call(myToken, "api/block_stake_search_user", "username", "bob");
        assertEquals("200", found.status);
        assertTrue(found.data.toString().contains("DB2_id=700002"));
        assertEquals("No user found", call(myToken, "api/block_stake_search_user", "username", "meuser").message);
        assertTrue(call(bobToken, "api/block_stake_search_user", "username", "meu").data.toString().contains("username=meuser"));
    }

    @Test
    public void theStakeListFiltersByCreatedDayAndCountsRewardAndRemainingDays() {
        st.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-60));
        stake("1", "100", "0");
        st.clock = Clock.systemDefaultZone();
        stake("1", "50", "0");
        List<?> all = (List<?>) ((Map<?, ?>) call(myToken, "api/block_stake_transaction", "date", "").data).get("listing");
        assertEquals(2, all.size());
        String today = st.now().toLocalDate().toString();
        List<?> todays = (List<?>) ((Map<?, ?>) call(myToken, "api/block_stake_transaction", "date", today).data).get("listing");
        assertEquals(1, todays.size());
        Map<?, ?> old = (Map<?, ?>) all.get(1);
        // 1% a month of 100 USD for 60 days
        assertEquals("2.00", old.get("dividend_currency"));
        long left = Long.parseLong(old.get("remaining_days").toString());
        assertTrue(left > 110 && left < 125);
        assertEquals("400", call(myToken, "api/block_stake_transaction", "date", "someday").status);
    }

    @Test
    public void aStakeTransactionIsShownOnlyToItsOwnerAndPayer() {
        stake("1", "100", "1");
        State.Stake s = st.stakesOf(me).get(0);
        assertEquals("200", call(myToken, "api/block_stake_transaction_view", "id", s.txId).status);
        assertEquals("Stake transaction not found", call(bobToken, "api/block_stake_transaction_view", "id", s.txId).message);
    }

    @Test
    public void linkingTheStakingAccountNeedsTheOwnPasswordAndTheEmailedOtp() {
        me.db2Id = "0";
        assertEquals("Email and password do not match your account", call(myToken, "api/sync_user_send_otp",
                "email", me.email, "password", "wrong").message);
        assertEquals("Email and password do not match your account", call(myToken, "api/sync_user_send_otp",
                "email", bob.email, "password", State.DEMO_PASSWORD).message);
        assertEquals("200", call(myToken, "api/sync_user_send_otp", "email", me.email, "password", State.DEMO_PASSWORD).status);
        assertEquals("Invalid OTP", call(myToken, "api/sync_user", "email", me.email, "password", State.DEMO_PASSWORD,
                "otp", st.lastOtp(me.email).equals("000000") ? "111111" : "000000").message);
        assertEquals("0", me.db2Id);
        assertEquals("200", call(myToken, "api/sync_user", "email", me.email, "password", State.DEMO_PASSWORD,
                "otp", st.lastOtp(me.email)).status);
        assertNotEquals("0", me.db2Id);

        String qr = st.issueLoginQr(bob.email);
        bob.db2Id = "0";
        assertEquals("Invalid or expired QR code", call(myToken, "api/sync_user_send_otp", "email", qr, "password", qr,
                "qrCode", qr).message);
        assertEquals("200", call(bobToken, "api/sync_user_send_otp", "email", qr, "password", qr, "qrCode", qr).status);
        assertEquals("200", call(bobToken, "api/sync_user", "email", qr, "password", qr, "qrCode", qr,
                "otp", st.lastOtp(bob.email)).status);
        assertNotEquals("0", bob.db2Id);
    }
}
