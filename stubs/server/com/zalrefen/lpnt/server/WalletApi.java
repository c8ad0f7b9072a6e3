// Part of the app's replacement server (stands in for the backend's wallet endpoints): coin
// wallets and balances, prices and charts, send to an address (fee quote, then transfer),
// history with paging, enabling coins, the LPNT internal balance, internal transfer,
// withdrawal and swap (with the money-move OTP where the app asks one).
// LPNT lives in three balances: "main" (the LPNT coin wallet), "internal" and "pay".
package com.zalrefen.lpnt.server;

import com.zalrefen.lpnt.server.ApiServer.ApiError;
import com.zalrefen.lpnt.server.ApiServer.Reply;
import com.zalrefen.lpnt.server.ApiServer.Req;
import com.zalrefen.lpnt.server.State.Account;
import com.zalrefen.lpnt.server.State.Coin;
import com.zalrefen.lpnt.server.State.Currency;
import com.zalrefen.lpnt.server.State.Quote;
import com.zalrefen.lpnt.server.State.Tx;
import com.zalrefen.lpnt.server.State.Wallet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.zalrefen.lpnt.server.State.coinText;
import static com.zalrefen.lpnt.server.State.money;
import static com.zalrefen.lpnt.server.State.round8;

class WalletApi {

    /** Swap wallets: id, key, label. */
    static final String[][] SWAP_WALLETS = {{"1", "main", "Main Wallet"}, {"2", "internal", "Internal Wallet"},
            {"3", "pay", "Pay Wallet"}};
    static final long QUOTE_MILLIS = 10 * 60_000L;

    private final State st;

    WalletApi(State st, ApiServer srv) {
        this.st = st;
        srv.route("api/block_address_list", this::addressList);
        srv.route("api/block_address_balance", this::addressBalance);
        srv.route("api/block_address_enable", this::enable);
        srv.route("api/block_currency_price", this::currencyPrice);
        srv.route("api/block_historical_chart", this::chart);
        srv.route("api/coin_list", this::coinList);
        srv.route("api/wallet", this::walletSummary);
        srv.route("api/send/gasFee", this::sendQuote);
        srv.route("api/send/transfer", this::sendTransfer);
        srv.route("api/block_transaction_main_v1", r -> history(r, "main", true));
        srv.route("api/block_transaction", r -> history(r, "main", false));
        srv.route("api/block_address_balance_internal", this::internalBalance);
        srv.route("api/block_transaction_internal_v1", r -> history(r, "internal", true));
        srv.route("api/block_transaction_internal_recent_v1", r -> history(r, "internal", true));
        srv.route("api/otp_send_private", this::otpSendPrivate);
        srv.route("api/otp_verify_private", this::otpVerifyPrivate);
        srv.route("api/block_transaction_internal", this::internalTransfer);
        srv.route("api/withdraw/gasFee", this::withdrawQuote);
        srv.route("api/withdraw/transfer", this::withdrawTransfer);
        srv.route("api/block_swap_option", this::swapOptions);
        srv.route("api/swap/balance", r -> swapBalance(r, r.need("wallet")));
        srv.route("api/swap/gasFee", r -> swapQuote(r, r.need("from"), r.need("to")));
        srv.route("api/swap/transfer", r -> swapTransfer(r, r.need("from"), r.need("to")));
        // The internal transfer review asks the internal-to-main swap fee of this path.
        srv.route("api/v1/token/swap_gasFee_internal", r -> swapQuote(r, "internal", "main"));
        srv.route("explorer/tx/", this::explorer);
    }

    // ---- helpers ----

    String img(String name) {
        return img(st, name);
    }

    static String img(State st, String name) {
        return st.baseUrl + "img/" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_") + ".png";
    }

    private Wallet myWallet(Account a, String address) {
        for (Wallet w : a.wallets.values()) {
            if (w.address.equalsIgnoreCase(address.trim())) return w;
        }
        throw new ApiError("400", "This address does not belong to your account");
    }

    /** A wallet's own URLs (url_balance, url_gasFee, url_transfer) name its coin in "wallet". */
    private Wallet myWallet(Account a, String address, Req r) {
        Wallet w = myWallet(a, address);
        if (r.has("wallet") && st.findCoin(r.opt("wallet")) != w.coin) {
            throw new ApiError("400", "This is the " + r.opt("wallet") + " wallet's URL, not " + w.coin.code + "'s");
        }
        return w;
    }

    private void checkMyLpnt(Account a, Req r, String param) {
        if (r.has(param) && !a.lpntAddress().equalsIgnoreCase(r.opt(param).trim())) {
            throw new ApiError("400", "This address does not belong to your account");
        }
    }

    static void checkAddress(Coin c, String to, String from) {
        boolean ok = c.btcAddress ? to.matches("bc1[02-9ac-hj-np-z]{20,60}|[13][1-9A-HJ-NP-Za-km-z]{25,34}")
                : to.matches("0x[0-9a-fA-F]{40}");
        if (!ok) throw new ApiError("400", "Invalid " + c.name + " address");
        if (to.equalsIgnoreCase(from)) throw new ApiError("400", "Sending and receiving address cannot be same");
    }

    /** Local-currency value of an amount of coin for this account. */
    private double local(Account a, String coin, double coins) {
        return coins * st.price(coin, a.currency);
    }

    /** The account's own spending limit (profile "account limit"), in its currency; 0 = none. */
    void checkLimit(Account a, String coin, double coins) {
        double limit = Double.parseDouble(a.accountLimit);
        if (limit > 0 && local(a, coin, coins) > limit + 1e-9) {
            throw new ApiError("400", "Amount exceeds your account limit of " + st.currencyOf(a).symbol + a.accountLimit);
        }
    }

    private Map<String, Object> balanceJson(Account a, String coin, double coins) {
        Currency cur = st.currencyOf(a);
        return Json.obj("balance_coin", coinText(coins), "balance_currency", money(local(a, coin, coins)),
                "balance_value", money(local(a, coin, coins)), "rate_currency", coinText(st.price(coin, cur.code)),
                "currency", cur.code, "currency_symbol", cur.symbol);
    }

    private Quote newQuote(Account a, String kind, String from, String to, String coin, double value, double fee) {
        Quote q = new Quote();
        q.id = st.nextId();
        q.accountId = a.id;
        q.kind = kind; q.from = from; q.to = to; q.walletCode = coin;
        q.valueCoin = round8(value);
        q.feeCoin = round8(fee);
        q.created = st.clock.millis();
        st.quotes.put(q.id, q);
        return q;
    }

    /** The quote named by quote_id in JSON the app hands back (a whole reply or its data object). */
    @SuppressWarnings("unchecked")
    private Quote quoteFrom(Account a, String json, String kindPrefix) {
        Object id;
        try {
            Map<String, Object> m = (Map<String, Object>) Json.GSON.fromJson(json, Map.class);
            if (m.get("data") instanceof Map) m = (Map<String, Object>) m.get("data");
            id = m.get("quote_id");
        } catch (RuntimeException e) {
            throw new ApiError("400", "The fee quote could not be read, please try again");
        }
        Quote q = id == null ? null : st.quotes.get(String.valueOf(id));
        if (q == null || q.accountId != a.id || !q.kind.startsWith(kindPrefix)) {
            throw new ApiError("400", "Fee quote not found, please try again");
        }
        if (q.used) throw new ApiError("400", "This fee quote was already used");
        if (st.clock.millis() - q.created > QUOTE_MILLIS) throw new ApiError("400", "Fee quote expired, please try again");
        return q;
    }

    private String hashUrl(String hash) {
        return st.baseUrl + "explorer/tx/" + hash;
    }

    Map<String, Object> txJson(Account viewer, Tx t) {
        Coin c = st.coins.get(t.coin);
        Currency cur = st.currencyOf(viewer);
        boolean onChain = t.ledger.equals("main") || t.profitType.equals("2");
        return Json.obj("id", t.id, "type", t.type, "type_text", "Completed", "hash_send", t.hash,
                "created_date", State.DATE.format(t.created), "value", cur.symbol + money(t.valueUsd * cur.perUsd),
                "value_coin", coinText(t.valueCoin), "gas", money(t.gasCoin * c.usd * cur.perUsd),
                "gas_coin", coinText(t.gasCoin), "coin", c.code, "symbol", c.code, "name", c.name, "image", img(c.code),
                "hash_view_url", onChain ? hashUrl(t.hash) : "", "txn_coin_text", t.category + " " + c.code,
                "address_output", t.to, "address_input", t.from, "txn_type_text", t.category,
                "category_text", t.category, "category_img", img(t.category), "profit_type", t.profitType,
                "status_color", "#FF519B5C");
    }

    // ---- wallets, prices, charts ----

    private Reply addressList(Req r) {
        Account a = r.user();
        List<Object> rows = new ArrayList<>();
        for (Wallet w : a.wallets.values()) {
            Coin c = w.coin;
            rows.add(Json.obj("id", w.id, "code", c.code, "name", c.name, "image", img(c.code), "chain", c.chain,
                    "coin", c.code.toLowerCase(Locale.ROOT), "address", w.address,
                    "balance_value", money(local(a, c.code, w.balance)), "balance_coin", coinText(w.balance),
                    "enable", w.enabled ? "1" : "0", "app_type", c.appType, "coin_type", c.coinType,
                    "network_id", c.networkId, "url_balance", st.baseUrl + "api/block_address_balance?wallet=" + c.code,
                    "url_gasFee", st.baseUrl + "api/send/gasFee?wallet=" + c.code,
                    "url_transfer", st.baseUrl + "api/send/transfer?wallet=" + c.code,
                    "badge", c.badge));
        }
        return Reply.ok("Wallet list", rows);
    }

    private Reply addressBalance(Req r) {
        Account a = r.user();
        Wallet w = myWallet(a, r.need("address"), r);
        if (r.has("coin") && st.findCoin(r.opt("coin")) != w.coin) {
            throw new ApiError("400", "Coin does not match the address");
        }
        Reply reply = Reply.ok("Wallet balance", balanceJson(a, w.coin.code, w.balance));
        return reply.with("request", Json.obj("coin", r.opt("coin"), "address", r.opt("address"),
                "get_txn", r.opt("get_txn"), "network_id", r.opt("network_id")));
    }

    private Reply enable(Req r) {
        Account a = r.user();
        Wallet w = myWallet(a, r.need("address"));
        String enable = r.need("enable");
        if (!enable.equals("0") && !enable.equals("1")) throw new ApiError("400", "enable must be 0 or 1");
        w.enabled = enable.equals("1");
        return Reply.ok(w.coin.name + (w.enabled ? " enabled" : " disabled"), Json.obj("address", w.address,
                "enable", enable));
    }

    private Reply currencyPrice(Req r) {
        Coin c = st.findCoin(r.need("coin"));
        if (c == null) throw new ApiError("400", "Unknown coin " + r.opt("coin"));
        String code = r.has("currency") ? r.opt("currency").trim().toUpperCase(Locale.ROOT)
                : r.token != null && st.sessionAccount(r.token) != null ? st.sessionAccount(r.token).currency : "USD";
        if (!st.currencies.containsKey(code)) throw new ApiError("400", "Unknown currency " + code);
        double price = st.price(c.code, code);
        double coinAmount = number(r, "coin_amount"), currencyAmount = number(r, "currency_amount");
        if (coinAmount > 0) currencyAmount = coinAmount * price;
        else coinAmount = currencyAmount / price;
        return Reply.ok("Price", Json.obj("currency_amount", money(currencyAmount), "coin_amount", coinText(coinAmount),
                "currency", code, "coin", c.code.toLowerCase(Locale.ROOT), "rate", coinText(price)));
    }

    private static double number(Req r, String name) {
        if (!r.has(name)) return 0;
        try {
            double d = Double.parseDouble(r.opt(name).trim());
            if (d >= 0) return d;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError("400", name + " must be a number");
    }

    private Reply chart(Req r) {
        Coin c = st.findCoin(r.need("code"));
        if (c == null) throw new ApiError("400", "Unknown coin " + r.opt("code"));
        int points;
        long stepHours;
        switch (r.opt("time_period")) {
            case "1": points = 12; stepHours = 1; break;
            case "3": points = 28; stepHours = 6; break;
            case "4": points = 30; stepHours = 24; break;
            default: points = 24; stepHours = 1;
        }
        // A wave that ends at the current price; its shape depends on the coin.
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < points; i++) {
            double drift = 0.04 * Math.sin((i + c.code.hashCode() % 7) / 3.0) * (points - 1 - i) / (points - 1);
            double open = c.usd * (1 + drift);
            Map<String, Object> usd = Json.obj("open", round8(open), "high", round8(open * 1.01),
                    "low", round8(open * 0.99), "close", round8(open));
            data.add(Json.obj("time_open", State.DATE.format(st.now().minusHours(stepHours * (points - 1 - i))),
                    "quote", Json.obj("USD", usd)));
        }
        return Reply.ok("Chart data", data);
    }

    private Reply coinList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Coin c : st.coins.values()) {
            String gas = st.baseUrl + "api/send/gasFee";
            rows.add(Json.obj("id", c.code, "code", c.code, "name", c.name, "image", img(c.code),
                    "network_id", c.networkId, "badge", c.badge, "gasFeeUrl", gas, "gasfeeUrl", gas));
        }
        return Reply.ok("Coin list", rows);
    }

    private Reply walletSummary(Req r) {
        Account a = r.user();
        List<Object> rows = new ArrayList<>();
        for (Wallet w : a.wallets.values()) {
            Map<String, Object> row = balanceJson(a, w.coin.code, w.balance);
            row.put("code", w.coin.code);
            row.put("address", w.address);
            rows.add(row);
        }
        return Reply.ok("Wallets", rows);
    }

    // ---- send to an address ----

    private Map<String, Object> sendQuoteJson(Account a, Coin c, double value, double fee, String quoteId) {
        Map<String, Object> fees = Json.obj("gas_coin", round8(fee), "gas_currency", money(local(a, c.code, fee)),
                "total_coin", coinText(value + fee), "total_coin_currency", money(local(a, c.code, value + fee)),
                "value_coin", round8(value), "value_coin_currency", money(local(a, c.code, value)));
        Map<String, Object> data = new java.util.LinkedHashMap<>(fees);
        data.put("gas_coin_name", c.code);
        data.put("total_coin_name", c.code);
        data.put("gasPrice_gwei", c.gasPriceGwei);
        data.put("quote_id", quoteId);
        // The app reads the fee keys from data, or from data.response for networks other than "3".
        data.put("response", fees);
        return data;
    }

    private void checkSend(Account a, Coin c, double value) {
        if (local(a, c.code, value) < st.minCurrencyAmount) {
            throw new ApiError("400", "Minimum currency amount required: " + st.currencyOf(a).symbol
                    + money(st.minCurrencyAmount));
        }
        checkLimit(a, c.code, value);
    }

    private Reply sendQuote(Req r) {
        Account a = r.user();
        Wallet w = myWallet(a, r.need("address_input"), r);
        if (r.has("coin") && st.findCoin(r.opt("coin")) != w.coin) {
            throw new ApiError("400", "Coin does not match the sending address");
        }
        String to = r.need("address_output").trim();
        checkAddress(w.coin, to, w.address);
        double value = r.amount("value_coin");
        checkSend(a, w.coin, value);
        double fee = w.coin.fee;
        Quote q = newQuote(a, "send", w.address, to, w.coin.code, value, fee);
        Map<String, Object> data = sendQuoteJson(a, w.coin, value, fee, q.id);
        if (value + fee > w.balance + 1e-9) {
            return Reply.fail("400", "Low wallet balance: " + coinText(value + fee) + " " + w.coin.code
                    + " needed including the network fee", data);
        }
        return Reply.ok("Network fee calculated", data);
    }

    private Reply sendTransfer(Req r) {
        Account a = r.user();
        Wallet w;
        String to;
        double value, fee;
        Quote q = null;
        if (r.has("txn_response")) {
            q = quoteFrom(a, r.opt("txn_response"), "send");
            w = myWallet(a, q.from, r);
            to = q.to;
            value = q.valueCoin;
            fee = q.feeCoin;
        } else {
            w = myWallet(a, r.need("address_input"), r);
            to = r.need("address_output").trim();
            checkAddress(w.coin, to, w.address);
            value = r.amount("value_coin");
            fee = w.coin.fee;
        }
        checkSend(a, w.coin, value);
        if (value + fee > w.balance + 1e-9) throw new ApiError("400", "Low wallet balance");
        if (q != null) q.used = true;
        String hash = st.newHash(w.coin);
        w.balance = round8(w.balance - value - fee);
        st.addTx(a, "main", w.coin.code, "2", "Sent", "1", value, fee, hash, w.address, to);
        Wallet dest = st.walletByAddress(to);
        if (dest != null && dest.coin == w.coin) {
            Account other = st.ownerOf(dest);
            dest.balance = round8(dest.balance + value);
            st.addTx(other, "main", w.coin.code, "1", "Received", "1", value, 0, hash, w.address, to);
            st.notify(other, "Received " + w.coin.code, "You received " + coinText(value) + " " + w.coin.code + ".");
        }
        st.notify(a, "Sent " + w.coin.code, "You sent " + coinText(value) + " " + w.coin.code + " to " + to + ".");
        return Reply.ok("Transaction sent successfully", Json.obj("hash", hash, "hash_view_url", hashUrl(hash)));
    }

    // ---- history ----

    private Reply history(Req r, String ledger, boolean paged) {
        Account a = r.user();
        String coin = r.opt("coin").trim();
        if (!coin.isEmpty() && st.findCoin(coin) == null) throw new ApiError("400", "Unknown coin " + coin);
        String type = r.opt("type");
        String date = r.opt("date").trim();
        List<Object> rows = new ArrayList<>();
        for (int i = st.txs.size() - 1; i >= 0; i--) {
            Tx t = st.txs.get(i);
            if (t.accountId != a.id || !t.ledger.equals(ledger)) continue;
            if (!coin.isEmpty() && !t.coin.equals(st.findCoin(coin).code)) continue;
            if ((type.equals("1") || type.equals("2")) && !t.type.equals(type)) continue;
            if (!date.isEmpty() && !StakingApi.sameDay(t.created, date)) continue;
            rows.add(txJson(a, t));
        }
        int size = r.path.contains("recent") ? 5 : st.pageSize;
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.opt("page").trim()));
        } catch (NumberFormatException ignored) {
        }
        int total = rows.size();
        List<Object> slice = paged ? rows.subList(Math.min(total, (page - 1) * size), Math.min(total, page * size)) : rows;
        return Reply.ok(slice.isEmpty() ? "No transaction history found" : "Transaction history", Json.obj("listing",
                Json.obj("data", new ArrayList<>(slice), "current_page", page, "per_page", paged ? size : total,
                        "total", total, "last_page", paged ? Math.max(1, (total + size - 1) / size) : 1)));
    }

    private Reply explorer(Req r) {
        String hash = r.path.substring("explorer/tx/".length());
        for (Tx t : st.txs) {
            if (t.hash.equalsIgnoreCase(hash)) return Reply.ok("Transaction", txJson(st.accounts.get(t.accountId), t));
        }
        throw new ApiError("404", "Transaction not found");
    }

    // ---- internal balance, internal transfer, withdrawal ----

    private Reply internalBalance(Req r) {
        Account a = r.user();
        checkMyLpnt(a, r, "address");
        return Reply.ok("Internal balance", balanceJson(a, "LPNT", a.internalLpnt));
    }

    private Reply otpSendPrivate(Req r) {
        Account a = r.user();
        st.issueOtp(a.email, "private");
        return Reply.ok("OTP has been sent to " + a.email, Json.obj("email", a.email));
    }

    private Reply otpVerifyPrivate(Req r) {
        Account a = r.user();
        st.checkOtp(a.email, "private", r.need("otp"));
        a.privateOtpUntil = st.clock.millis() + QUOTE_MILLIS;
        return Reply.ok("OTP verified successfully", Json.obj("email", a.email));
    }

    private void checkPrivateOtp(Account a) {
        if (st.clock.millis() > a.privateOtpUntil) {
            throw new ApiError("400", "Please verify the OTP sent to your email first");
        }
    }

    private Reply internalTransfer(Req r) {
        Account a = r.user();
        if (!r.need("coin").equalsIgnoreCase("lpnt")) throw new ApiError("400", "Only LPNT can be transferred internally");
        if (!a.lpntAddress().equalsIgnoreCase(r.need("address_input").trim())) {
            throw new ApiError("400", "This address does not belong to your account");
        }
        String to = r.need("address_output").trim();
        double value = r.amount("value_coin");
        if (st.internalTransferOtp) checkPrivateOtp(a);
        if (to.equalsIgnoreCase(a.lpntAddress())) throw new ApiError("400", "Sending and Receiving wallet address cannot be same");
        Wallet dest = st.walletByAddress(to);
        if (dest == null || !dest.coin.code.equals("LPNT")) throw new ApiError("400", "Receiver address not found");
        if (value < st.minSwapInternal) throw new ApiError("400", "Minimum Transfer Value is " + coinText(st.minSwapInternal) + " LPNT");
        if (value > st.accountLimitMax) throw new ApiError("400", "Entered Amount cannot be more than " + coinText(st.accountLimitMax));
        checkLimit(a, "LPNT", value);
        if (value > a.internalLpnt + 1e-9) throw new ApiError("400", "Low wallet balance");
        Account other = st.ownerOf(dest);
        a.internalLpnt = round8(a.internalLpnt - value);
        other.internalLpnt = round8(other.internalLpnt + value);
        a.privateOtpUntil = 0;
        String invoice = "INV" + st.nextId();
        Tx t = st.addTx(a, "internal", "LPNT", "2", "Internal Transfer", "1", value, 0, invoice, a.lpntAddress(), to);
        st.addTx(other, "internal", "LPNT", "1", "Internal Transfer", "1", value, 0, invoice, a.lpntAddress(), to);
        st.notify(other, "Received LPNT", "You received " + coinText(value) + " LPNT from " + a.username + ".");
        return Reply.ok("Transfer completed successfully", Json.obj("address", to, "invoice_number", invoice,
                "amount", money(local(a, "LPNT", value)), "total_coin", coinText(value),
                "created_date", State.DATE.format(t.created)));
    }

    private Object[] network(Req r) {
        Object[] n = st.withdrawNetworks.get(r.need("network_id"));
        if (n == null) throw new ApiError("400", "Unknown withdrawal network");
        return n;
    }

    private Reply withdrawQuote(Req r) {
        Account a = r.user();
        Object[] net = network(r);
        checkMyLpnt(a, r, "address_input");
        double value = r.amount("value_coin");
        double fee = (Double) net[1];
        if (value < st.minSwap) throw new ApiError("400", "Minimum withdrawal is " + coinText(st.minSwap) + " LPNT");
        if (value <= fee) throw new ApiError("400", "Amount must be more than the network fee of " + coinText(fee) + " LPNT");
        if (value > a.internalLpnt + 1e-9) throw new ApiError("400", "Low wallet balance");
        Quote q = newQuote(a, "withdraw:" + r.opt("network_id"), a.lpntAddress(), "", "LPNT", value, fee);
        return Reply.ok("Network fee calculated", feeQuoteJson(a, q, "Network fee"));
    }

    private Map<String, Object> feeQuoteJson(Account a, Quote q, String feeTitle) {
        double fin = q.valueCoin - q.feeCoin;
        return Json.obj("gas_currency", money(local(a, "LPNT", q.feeCoin)), "value_coin_gas", coinText(q.feeCoin),
                "value_coin_final", coinText(fin), "value_coin_final_currency", money(local(a, "LPNT", fin)),
                "total_coin_currency", money(local(a, "LPNT", q.valueCoin)),
                "textTokenCurrency", money(local(a, "LPNT", q.valueCoin)), "textFeeTitle", feeTitle,
                "textFee", coinText(q.feeCoin) + " LPNT", "value_coin", coinText(q.valueCoin), "quote_id", q.id);
    }

    private Reply withdrawTransfer(Req r) {
        Account a = r.user();
        network(r);
        Quote q = quoteFrom(a, r.need("swap_gasFee_internal"), "withdraw:" + r.opt("network_id"));
        if (Math.abs(r.amount("value_coin") - q.valueCoin) > 1e-8) throw new ApiError("400", "Amount does not match the fee quote");
        String to = r.need("address_output").trim();
        checkAddress(st.coins.get("LPNT"), to, a.lpntAddress());
        checkPrivateOtp(a);
        checkLimit(a, "LPNT", q.valueCoin);
        if (q.valueCoin > a.internalLpnt + 1e-9) throw new ApiError("400", "Low wallet balance");
        q.used = true;
        a.privateOtpUntil = 0;
        double fin = round8(q.valueCoin - q.feeCoin);
        String hash = st.newHash(null);
        a.internalLpnt = round8(a.internalLpnt - q.valueCoin);
        st.addTx(a, "internal", "LPNT", "2", "Withdraw", "2", q.valueCoin, q.feeCoin, hash, a.lpntAddress(), to);
        Wallet dest = st.walletByAddress(to);
        if (dest != null && dest.coin.code.equals("LPNT")) {
            dest.balance = round8(dest.balance + fin);
            st.addTx(st.ownerOf(dest), "main", "LPNT", "1", "Received", "1", fin, 0, hash, a.lpntAddress(), to);
        }
        return Reply.ok("Withdrawal submitted successfully", Json.obj("hash", hash, "hash_view_url", hashUrl(hash)));
    }

    // ---- swap between LPNT balances ----

    private static String[] swapWallet(String key) {
        for (String[] w : SWAP_WALLETS) {
            if (w[0].equals(key) || w[1].equals(key)) return w;
        }
        throw new ApiError("400", "Unknown swap wallet " + key);
    }

    private boolean swapAllowed(String from, String to) {
        if (from.equals(to) || from.equals("pay")) return false;
        if (to.equals("pay")) return from.equals("main") ? st.swapPayFromMain : st.swapPayFromInternal;
        return true;
    }

    double lpnt(Account a, String wallet) {
        switch (wallet) {
            case "main": return a.wallet("LPNT").balance;
            case "internal": return a.internalLpnt;
            default: return a.payLpnt;
        }
    }

    void addLpnt(Account a, String wallet, double d) {
        switch (wallet) {
            case "main": a.wallet("LPNT").balance = round8(a.wallet("LPNT").balance + d); break;
            case "internal": a.internalLpnt = round8(a.internalLpnt + d); break;
            default: a.payLpnt = round8(a.payLpnt + d);
        }
    }

    static Map<String, Object> swapNetwork(State st, String[] w) {
        return Json.obj("id", w[0], "network", w[2], "network_id", w[1].equals("main") ? "2" : "0", "image", img(st, w[1]),
                "url_balance", st.baseUrl + "api/swap/balance?wallet=" + w[1]);
    }

    private Reply swapOptions(Req r) {
        r.user();
        String from = swapWallet(r.need("id"))[1];
        List<Object> rows = new ArrayList<>();
        for (String[] w : SWAP_WALLETS) {
            if (!swapAllowed(from, w[1])) continue;
            Map<String, Object> row = swapNetwork(st, w);
            row.put("url_gasFee", st.baseUrl + "api/swap/gasFee?from=" + from + "&to=" + w[1]);
            row.put("url_transfer", st.baseUrl + "api/swap/transfer?from=" + from + "&to=" + w[1]);
            row.put("shuffle", "0");
            rows.add(row);
        }
        return Reply.ok(rows.isEmpty() ? "No swap options" : "Swap options", rows);
    }

    private Reply swapBalance(Req r, String wallet) {
        Account a = r.user();
        checkMyLpnt(a, r, "address");
        return Reply.ok("Balance", balanceJson(a, "LPNT", lpnt(a, swapWallet(wallet)[1])));
    }

    private Quote swapQuoteFor(Account a, String from, String to, double value) {
        if (!swapAllowed(from, to)) throw new ApiError("400", "Swap from " + from + " to " + to + " is not available");
        if (value < st.minSwap) throw new ApiError("400", "Minimum amount (" + coinText(st.minSwap) + " LPNT) is required");
        if (value > lpnt(a, from) + 1e-9) throw new ApiError("400", "Insufficient Balance");
        return newQuote(a, "swap:" + from + ":" + to, from, to, "LPNT", value, value * st.swapFeePercent / 100);
    }

    private Reply swapQuote(Req r, String from, String to) {
        Account a = r.user();
        Quote q = swapQuoteFor(a, swapWallet(from)[1], swapWallet(to)[1], r.amount("value_coin"));
        return Reply.ok("Swap fee calculated", feeQuoteJson(a, q, "Swap fee (" + st.swapFeePercent + "%)"));
    }

    private Reply swapTransfer(Req r, String fromKey, String toKey) {
        Account a = r.user();
        String from = swapWallet(fromKey)[1], to = swapWallet(toKey)[1];
        checkMyLpnt(a, r, "address_input");
        String json = r.has("swap_gasFee_main") ? r.opt("swap_gasFee_main") : r.has("swap_gasFee_internal")
                ? r.opt("swap_gasFee_internal") : r.opt("previous_response");
        Quote q;
        if (json.trim().isEmpty()) {
            q = swapQuoteFor(a, from, to, r.amount("value_coin"));
        } else {
            q = quoteFrom(a, json, "swap:" + from + ":");
            double v = r.amount("value_coin");
            if (Math.abs(v - q.valueCoin) > 1e-8 && Math.abs(v - (q.valueCoin - q.feeCoin)) > 1e-8) {
                throw new ApiError("400", "Amount does not match the fee quote");
            }
        }
        if (!swapAllowed(from, to)) throw new ApiError("400", "Swap from " + from + " to " + to + " is not available");
        if (q.valueCoin > lpnt(a, from) + 1e-9) throw new ApiError("400", "Insufficient Balance");
        q.used = true;
        double fin = round8(q.valueCoin - q.feeCoin);
        addLpnt(a, from, -q.valueCoin);
        addLpnt(a, to, fin);
        String hash = st.newHash(null);
        if (from.equals("main") || from.equals("internal")) {
            st.addTx(a, from, "LPNT", "2", "Swap", "3", q.valueCoin, q.feeCoin, hash, a.lpntAddress(), a.lpntAddress());
        }
        if (to.equals("main") || to.equals("internal")) {
            st.addTx(a, to, "LPNT", "1", "Swap", "3", fin, 0, hash, a.lpntAddress(), a.lpntAddress());
        }
        return Reply.ok("Swap completed successfully", Json.obj("hash", hash, "value_coin_final", coinText(fin)));
    }
}
