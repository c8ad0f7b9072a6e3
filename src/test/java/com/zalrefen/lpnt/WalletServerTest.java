package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The server's rules the wallet jobs rest on: conversion, fees, balance checks, paging end. */
@RunWith(RobolectricTestRunner.class)
public class WalletServerTest {

    private ApiServer server;
    private State.Account me, friend;
    private String token;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        me = server.state().seedUser("rules@lpnt.test", State.DEMO_PASSWORD);
        friend = server.state().seedUser("other@lpnt.test", State.DEMO_PASSWORD);
        token = server.state().newSession(me);
        server.state().credit(me.email, "ETH", 1);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** POSTs form params to path (relative, or a URL the server handed out); returns the reply. */
    private JSONObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        URL url = new URL(path.startsWith("http") ? path : server.state().baseUrl + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void pricesConvertBothWaysInTheAccountsCurrency() throws Exception {
        JSONObject toLocal = post("api/block_currency_price", "coin", "eth", "currency", "EUR",
                "coin_amount", "2", "currency_amount", "0").getJSONObject("data");
        assertEquals("6440.00", toLocal.getString("currency_amount")); // 2 * 3500 * 0.92
        JSONObject toCoin = post("api/block_currency_price", "coin", "LPNT", "currency", "USD",
                "coin_amount", "0", "currency_amount", "5").getJSONObject("data");
        assertEquals("10", toCoin.getString("coin_amount"));
        assertEquals("400", post("api/block_currency_price", "coin", "XYZ", "coin_amount", "1").getString("status"));
    }

    @Test
    public void sendQuotesTheFeeAndTheTransferMovesValuePlusFee() throws Exception {
        String to = friend.wallet("ETH").address;
        JSONObject quote = post(server.state().baseUrl + "api/send/gasFee?wallet=ETH", "coin", "ETH",
                "address_input", me.wallet("ETH").address, "address_output", to, "value_coin", "0.5", "network_id", "2");
        assertEquals("200", quote.getString("status"));
        JSONObject fees = quote.getJSONObject("data").getJSONObject("response");
        assertEquals(0.002, fees.getDouble("gas_coin"), 1e-12);
        assertEquals("0.502", fees.getString("total_coin"));
        assertEquals("7.00", fees.getString("gas_currency"));

        JSONObject sent = post(server.state().baseUrl + "api/send/transfer?wallet=ETH", "coin", "ETH",
                "txn_response", quote.toString(), "network_id", "2");
        assertEquals("200", sent.getString("status"));
        assertEquals(0.498, server.state().balance(me.email, "ETH"), 1e-12);
        assertEquals(0.5, server.state().balance(friend.email, "ETH"), 1e-12);
        // A quote is spent once.
        assertEquals("This fee quote was already used", post(server.state().baseUrl + "api/send/transfer?wallet=ETH",
                "coin", "ETH", "txn_response", quote.toString()).getString("message"));
    }

    @Test
    public void sendRefusesOverTheBalanceBadAddressesAndAnotherWalletsUrl() throws Exception {
        String from = me.wallet("ETH").address, to = friend.wallet("ETH").address;
        JSONObject over = post("api/send/gasFee", "address_input", from, "address_output", to, "value_coin", "0.999");
        assertEquals("400", over.getString("status"));
        assertTrue(over.getString("message").startsWith("Low wallet balance"));
        assertEquals("Invalid Ethereum address", post("api/send/gasFee", "address_input", from,
                "address_output", "0x12", "value_coin", "0.1").getString("message"));
        assertEquals("400", post(server.state().baseUrl + "api/block_address_balance?wallet=BTC",
                "address", from).getString("status"));
        assertEquals("value_coin is required", post("api/send/gasFee", "address_input", from,
                "address_output", to, "value_coin", "").getString("message"));
        assertEquals(1, server.state().balance(me.email, "ETH"), 1e-12);
    }

    @Test
    public void historyPagesEndWithAnEmptyPageAndEnablingHidesACoin() throws Exception {
        for (int i = 0; i < 11; i++) {
            server.state().addTx(me, "main", "ETH", "1", "Received", "1", 0.1, 0, "h" + i, "0xa", "0xb");
        }
        assertEquals(10, post("api/block_transaction_main_v1", "coin", "ETH", "page", "1")
                .getJSONObject("data").getJSONObject("listing").getJSONArray("data").length());
        assertEquals(1, post("api/block_transaction_main_v1", "coin", "ETH", "page", "2")
                .getJSONObject("data").getJSONObject("listing").getJSONArray("data").length());
        JSONObject past = post("api/block_transaction_main_v1", "coin", "ETH", "page", "3");
        assertEquals("200", past.getString("status"));
        assertEquals(0, past.getJSONObject("data").getJSONObject("listing").getJSONArray("data").length());

        post("api/block_address_enable", "address", me.wallet("BTC").address, "enable", "0", "coin", "btc");
        assertEquals("0", post("api/block_address_list", "get_balance", "0").getJSONArray("data")
                .getJSONObject(0).getString("enable"));
        assertEquals("400", post("api/block_address_enable", "address", friend.wallet("BTC").address,
                "enable", "1").getString("status"));
    }
}
