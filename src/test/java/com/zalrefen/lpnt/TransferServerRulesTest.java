package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;

import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.ApiServer.Reply;
import com.zalrefen.lpnt.server.State;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The replacement server's rules under internal transfer, withdrawal and swap (no HTTP, no app). */
public class TransferServerRulesTest {

    private ApiServer server;
    private State st;
    private State.Account me, friend;
    private String token;

    @Before
    public void accounts() {
        server = new ApiServer(0);
        st = server.state();
        me = st.seedUser("rules@lpnt.test", State.DEMO_PASSWORD);
        friend = st.seedUser("rules2@lpnt.test", State.DEMO_PASSWORD);
        token = st.newSession(me);
        st.creditInternal(me.email, 100);
    }

    private Reply call(String path, String... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return server.dispatch(path, p, token);
    }

    private void verifyOtp() {
        call("api/otp_send_private");
        assertEquals("200", call("api/otp_verify_private", "otp", st.lastOtp(me.email)).status);
    }

    private Reply transfer(String value) {
        return call("api/block_transaction_internal", "coin", "lpnt", "address_input", me.lpntAddress(),
                "address_output", friend.lpntAddress(), "value_coin", value, "value_currency", "1");
    }

    @Test
    public void moneyMovesNeedAFreshVerifiedOtpOncePerMove() {
        assertEquals("Please verify the OTP sent to your email first", transfer("10").message);
        call("api/otp_send_private");
        assertEquals("Invalid OTP", call("api/otp_verify_private", "otp", "12345x").message);
        verifyOtp();
        assertEquals("200", transfer("10").status);
        assertEquals("Please verify the OTP sent to your email first", transfer("10").message);
        assertEquals(90, me.internalLpnt, 1e-9);
        assertEquals(10, friend.internalLpnt, 1e-9);
    }

    @Test
    public void transferChecksMinimumBalanceAndReceiver() {
        verifyOtp();
        assertEquals("Minimum Transfer Value is 1 LPNT", transfer("0.5").message);
        assertEquals("Low wallet balance", transfer("100.01").message);
        assertEquals("Receiver address not found", call("api/block_transaction_internal", "coin", "lpnt",
                "address_input", me.lpntAddress(), "address_output", "0x" + "ab".repeat(20), "value_coin", "5").message);
        assertEquals(100, me.internalLpnt, 1e-9);
    }

    @Test
    public void withdrawQuoteTakesTheNetworkFeeAndTheTransferSpendsTheQuote() {
        String to = friend.lpntAddress();
        assertEquals("Minimum withdrawal is 10 LPNT", call("api/withdraw/gasFee", "network_id", "3",
                "address_input", me.lpntAddress(), "value_coin", "9").message);
        assertEquals("Low wallet balance", call("api/withdraw/gasFee", "network_id", "3",
                "address_input", me.lpntAddress(), "value_coin", "101").message);
        Reply quote = call("api/withdraw/gasFee", "network_id", "3", "address_input", me.lpntAddress(), "value_coin", "40");
        @SuppressWarnings("unchecked") Map<String, Object> q = (Map<String, Object>) quote.data;
        assertEquals("2", q.get("value_coin_gas"));
        assertEquals("38", q.get("value_coin_final"));
        assertEquals("19.00", q.get("value_coin_final_currency"));
        String json = com.zalrefen.lpnt.server.Json.write(q);
        assertEquals("Please verify the OTP sent to your email first", call("api/withdraw/transfer", "network_id", "3",
                "address_output", to, "value_coin", "40", "swap_gasFee_internal", json).message);
        verifyOtp();
        assertEquals("200", call("api/withdraw/transfer", "network_id", "3", "address_output", to,
                "value_coin", "40", "swap_gasFee_internal", json).status);
        verifyOtp();
        assertEquals("This fee quote was already used", call("api/withdraw/transfer", "network_id", "3",
                "address_output", to, "value_coin", "40", "swap_gasFee_internal", json).message);
        assertEquals(60, me.internalLpnt, 1e-9);
        assertEquals(38, friend.wallet("LPNT").balance, 1e-9);
    }

    @Test
    public void swapQuoteChargesItsPercentAndMovesBetweenBalances() {
        String url = "api/swap/gasFee";
        assertEquals("Minimum amount (10 LPNT) is required", server.dispatch(url, Map.of("from", "internal",
                "to", "main", "value_coin", "9"), token).message);
        assertEquals("Insufficient Balance", server.dispatch(url, Map.of("from", "internal", "to", "main",
                "value_coin", "101"), token).message);
        assertEquals("Swap from pay to main is not available", server.dispatch(url, Map.of("from", "pay",
                "to", "main", "value_coin", "20"), token).message);
        @SuppressWarnings("unchecked") Map<String, Object> q = (Map<String, Object>) server.dispatch(url,
                Map.of("from", "internal", "to", "main", "value_coin", "80"), token).data;
        assertEquals("79.6", q.get("value_coin_final"));
        assertEquals("200", server.dispatch("api/swap/transfer", Map.of("from", "internal", "to", "main",
                "value_coin", "79.6", "swap_gasFee_main", com.zalrefen.lpnt.server.Json.write(q)), token).status);
        assertEquals(20, me.internalLpnt, 1e-9);
        assertEquals(79.6, me.wallet("LPNT").balance, 1e-9);
    }
}
