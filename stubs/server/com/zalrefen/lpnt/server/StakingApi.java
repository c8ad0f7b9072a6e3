// Part of the app's replacement server (stands in for the backend's staking endpoints):
// packages, staking from the main or internal LPNT balance, staking for another user, paying a
// stake request by QR, user search, the stake list and detail, and linking the staking account
// (DB2_id "0" until linked). Stake amounts are USD, as the app labels them.
package com.zalrefen.lpnt.server;

import com.zalrefen.lpnt.server.ApiServer.ApiError;
import com.zalrefen.lpnt.server.ApiServer.Reply;
import com.zalrefen.lpnt.server.ApiServer.Req;
import com.zalrefen.lpnt.server.State.Account;
import com.zalrefen.lpnt.server.State.Currency;
import com.zalrefen.lpnt.server.State.Package;
import com.zalrefen.lpnt.server.State.PaymentRequest;
import com.zalrefen.lpnt.server.State.Stake;
import com.zalrefen.lpnt.server.State.Tx;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.zalrefen.lpnt.server.State.coinText;
import static com.zalrefen.lpnt.server.State.money;
import static com.zalrefen.lpnt.server.State.round8;

class StakingApi {

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd",
            "dd MMM yyyy", "dd MMMM yyyy", "d MMM yyyy", "MMM dd, yyyy"};

    private final State st;

    StakingApi(State st, ApiServer srv) {
        this.st = st;
        srv.route("api/block_stake_packages", this::packages);
        srv.route("api/block_stake_amount", this::stakeForMe);
        srv.route("api/block_stake_amount_other_user", this::stakeForOther);
        srv.route("api/block_stake_scan_pay", this::scanPay);
        srv.route("api/block_stake_search_user", this::searchUser);
        srv.route("api/block_stake_transaction", this::stakeList);
        srv.route("api/block_stake_transaction_view", this::stakeView);
        srv.route("api/block_stake_address_balance", this::stakeBalance);
        srv.route("api/sync_user_send_otp", this::syncSendOtp);
        srv.route("api/sync_user", this::sync);
    }

    /** True when t falls on the day the text names (several common date layouts are read). */
    static boolean sameDay(LocalDateTime t, String text) {
        String s = text.trim();
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) s = s.substring(0, 10);
        for (String p : DATE_PATTERNS) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(p, Locale.ENGLISH)).equals(t.toLocalDate());
            } catch (RuntimeException ignored) {
            }
        }
        throw new ApiError("400", "Invalid date " + text);
    }

    private Package pkg(Req r) {
        Package p = st.packages.get(r.need("package_id").trim().replace("\"", ""));
        if (p == null) throw new ApiError("400", "Please select a valid package");
        return p;
    }

    private static void checkLinked(Account a, String who) {
        if (a.db2Id.equals("0")) throw new ApiError("400", who + " not linked a staking account yet");
    }

    /** Creates a stake owned by owner and paid by payer from the given LPNT balance. */
    private Stake stake(Account payer, Account owner, Package p, double amountUsd, String wallet, String remarks) {
        if (amountUsd < Math.max(p.minUsd, st.accountLimitMin)) {
            throw new ApiError("400", "Minimum Value must be " + money(Math.max(p.minUsd, st.accountLimitMin)) + " USD");
        }
        if (amountUsd > Math.min(p.maxUsd, st.accountLimitMax)) {
            throw new ApiError("400", "Value can not be more than " + money(Math.min(p.maxUsd, st.accountLimitMax)) + " USD");
        }
        double priceUsd = st.coins.get("LPNT").usd;
        double coins = round8(amountUsd / priceUsd);
        double have = wallet.equals("main") ? payer.wallet("LPNT").balance : payer.internalLpnt;
        if (coins > have + 1e-9) throw new ApiError("400", "Low wallet balance: " + coinText(coins) + " LPNT needed");
        if (wallet.equals("main")) payer.wallet("LPNT").balance = round8(have - coins);
        else payer.internalLpnt = round8(have - coins);
        Stake s = new Stake();
        s.id = st.nextId();
        s.ownerId = owner.id;
        s.payerId = payer.id;
        s.pkg = p;
        s.amountUsd = amountUsd;
        s.coins = coins;
        s.coinPriceUsd = priceUsd;
        s.walletType = wallet;
        s.remarks = remarks;
        s.address = payer.lpntAddress();
        s.invoice = "STK" + s.id;
        s.created = st.now();
        s.expiry = s.created.plusMonths(p.months);
        st.stakes.add(s);
        Tx t = st.addTx(payer, wallet, "LPNT", "2", "Stake", "4", coins, 0, s.invoice, payer.lpntAddress(),
                owner.lpntAddress());
        t.stakeId = s.id;
        s.txId = t.id;
        st.notify(owner, "Stake created", "A " + p.name + " stake of " + money(amountUsd) + " USD"
                + (owner == payer ? "" : " paid by " + payer.username) + " is active until "
                + State.DATE.format(s.expiry) + ".");
        return s;
    }

    Map<String, Object> stakeJson(Account viewer, Stake s) {
        Currency cur = st.currencyOf(viewer);
        boolean active = st.active(s);
        double reward = st.rewardUsd(s);
        String statusText = active ? "Active" : "Completed";
        String created = State.DATE.format(s.created);
        return Json.obj("id", s.id, "package_id", s.pkg.id, "invoice_number", s.invoice,
                "amount", money(s.amountUsd * cur.perUsd), "amount_coin", coinText(s.coins), "status", active ? "1" : "0",
                "status_text", statusText, "statusText", statusText, "extra_value1_text", s.pkg.name,
                "expiry", s.pkg.months + " Months", "expiry_date", State.DATE.format(s.expiry),
                "remaining_days", String.valueOf(st.remainingDays(s)),
                "dividend_coin", coinText(reward / st.coins.get("LPNT").usd),
                "dividend_currency", money(reward * cur.perUsd), "created_date", created, "createdDate", created);
    }

    /** The staking summary api/dashboard carries as net_data. */
    static Map<String, Object> netData(State st, Account a) {
        Currency cur = st.currencyOf(a);
        double purchaseUsd = 0, coins = 0, rewardUsd = 0;
        Stake latest = null;
        for (Stake s : st.stakesOf(a)) {
            purchaseUsd += s.amountUsd;
            coins += s.coins;
            rewardUsd += st.rewardUsd(s);
            if (st.active(s) && (latest == null || s.expiry.isAfter(latest.expiry))) latest = s;
        }
        double price = st.coins.get("LPNT").usd;
        return Json.obj("username", a.username, "card_show", !st.stakesOf(a).isEmpty(),
                "total_purchase", money(purchaseUsd * cur.perUsd), "total_purchase_token", coinText(coins),
                "token_name", "LPNT", "total_roi", money(rewardUsd * cur.perUsd),
                "total_roi_token", coinText(rewardUsd / price),
                "expiry_date", latest == null ? "" : State.DATE.format(latest.expiry),
                "remaining_days", latest == null ? "" : String.valueOf(st.remainingDays(latest)));
    }

    private Reply packages(Req r) {
        r.user();
        List<Object> rows = new ArrayList<>();
        for (Package p : st.packages.values()) {
            rows.add(Json.obj("id", p.id, "title", p.title(), "name", p.name, "min_amount", money(p.minUsd),
                    "max_amount", money(p.maxUsd), "tenure_months", String.valueOf(p.months),
                    "monthly_reward_percent", String.valueOf(p.monthlyPercent)));
        }
        return Reply.ok("Staking packages", rows);
    }

    private Reply stakeForMe(Req r) {
        Account a = r.user();
        Package p = pkg(r);
        double amount = r.amount("amount");
        String type = r.need("balance_type");
        if (!type.equals("0") && !type.equals("1")) throw new ApiError("400", "balance_type must be 0 or 1");
        checkLinked(a, "You have");
        Stake s = stake(a, a, p, amount, type.equals("0") ? "main" : "internal", "");
        return Reply.ok("Staked " + money(amount) + " USD in the " + p.name + " package successfully",
                Json.obj("invoice_number", s.invoice, "res", stakeJson(a, s)));
    }

    private Reply stakeForOther(Req r) {
        Account a = r.user();
        Package p = pkg(r);
        double amount = r.amount("amount");
        Account other = st.accounts.get(parseId(r.need("user_id")));
        if (other == null) throw new ApiError("400", "User not found");
        if (!st.stakingForOthers) throw new ApiError("400", "Staking for others is not available");
        if (other == a) throw new ApiError("400", "Use Stake for me to stake for yourself");
        checkLinked(other, "This user has");
        if (!other.db2Id.equals(r.need("user_id_net").trim())) throw new ApiError("400", "User does not match");
        if (!r.opt("balance_type").equals("1") && r.has("balance_type")) {
            throw new ApiError("400", "Staking for others is paid from the internal balance");
        }
        Stake s = stake(a, other, p, amount, "internal", "");
        return Reply.ok("Staked " + money(amount) + " USD for " + other.username + " successfully",
                Json.obj("data", Json.obj("invoice_number", s.invoice), "res", stakeJson(a, s)));
    }

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Reply scanPay(Req r) {
        Account a = r.user();
        PaymentRequest pr = st.payments.get(r.need("payment_id").trim().replace("\"", ""));
        if (pr == null) throw new ApiError("400", "Payment request not found");
        if (pr.paid) throw new ApiError("400", "This payment request was already paid");
        if (pkg(r) != pr.pkg) throw new ApiError("400", "Package does not match the payment request");
        double amount = r.amount("amount");
        if (Math.abs(amount - pr.amountUsd) > 0.005) throw new ApiError("400", "Amount does not match the payment request");
        Account owner = st.accounts.get(pr.accountId);
        Stake s = stake(a, owner, pr.pkg, amount, "internal", r.opt("remarks").trim());
        pr.paid = true;
        return Reply.ok("Paid " + money(amount) + " USD for " + owner.username + "'s " + pr.pkg.name + " stake",
                Json.obj("invoice_number", s.invoice, "total_coin", coinText(s.coins)));
    }

    private Reply searchUser(Req r) {
        Account a = r.user();
        String q = r.need("username").trim();
        if (q.length() < 3) throw new ApiError("400", "Enter at least 3 characters");
        Account found = st.accountByUsername(q);
        if (found == a) found = null;
        for (Account o : st.accounts()) {
            if (found != null) break;
            if (o != a && o.verified && o.username.startsWith(q.toLowerCase(Locale.ROOT))) found = o;
        }
        if (found == null || !found.verified) throw new ApiError("400", "No user found");
        String id = String.valueOf(found.id);
        return Reply.ok("User found", Json.obj(
                "user", Json.obj("id", id, "DB2_id", found.db2Id, "username", found.username,
                        "full_name", found.fullName, "email", found.email),
                "users_wallet", Json.obj("id", id, "DB2_id", found.db2Id, "username", found.username,
                        "full_name", found.fullName)));
    }

    private Reply stakeList(Req r) {
        Account a = r.user();
        String date = r.opt("date").trim();
        List<Object> rows = new ArrayList<>();
        for (Stake s : st.stakesOf(a)) {
            if (date.isEmpty() || date.equalsIgnoreCase("All") || sameDay(s.created, date)) rows.add(stakeJson(a, s));
        }
        return Reply.ok(rows.isEmpty() ? "No transaction history found yet." : "Stake list", Json.obj("listing", rows));
    }

    private Reply stakeView(Req r) {
        Account a = r.user();
        String id = r.need("id").trim();
        Stake s = null;
        for (Tx t : st.txs) {
            if (t.id.equals(id) && t.accountId == a.id && t.profitType.equals("4")) id = t.stakeId;
        }
        for (Stake x : st.stakes) {
            if (x.id.equals(id) && (x.ownerId == a.id || x.payerId == a.id)) s = x;
        }
        if (s == null) throw new ApiError("400", "Stake transaction not found");
        Currency cur = st.currencyOf(a);
        boolean main = s.walletType.equals("main");
        return Reply.ok("Stake transaction", Json.obj("id", s.id, "active_date", State.DATE.format(s.created),
                "amount", money(s.amountUsd * cur.perUsd), "fee", "0.00", "invoice_number", s.invoice,
                "address", s.address, "network", main ? "Ethereum (ERC20)" : "LPNT Internal",
                "total_coin", coinText(s.coins), "coin_price", coinText(s.coinPriceUsd * cur.perUsd),
                "staking_wallet_type", main ? "Main Wallet" : "Internal Wallet", "remarks", s.remarks));
    }

    private Reply stakeBalance(Req r) {
        Account a = r.user();
        double coins = 0, reward = 0;
        for (Stake s : st.stakesOf(a)) {
            if (!st.active(s)) continue;
            coins += s.coins;
            reward += st.rewardUsd(s) / st.coins.get("LPNT").usd;
        }
        double local = coins * st.price("LPNT", a.currency);
        return Reply.ok("Stake balance", Json.obj("balance_coin", coinText(coins), "balance_currency", money(local),
                "balance_value", money(local), "balance_coin_final", coinText(coins + reward)));
    }

    /** The staking account is the user's own: its password, or a login QR issued to the user. */
    private Account syncCredentials(Req r) {
        Account a = r.user();
        if (r.has("qrCode")) {
            if (st.useLoginQr(r.opt("qrCode"), false) != a) throw new ApiError("400", "Invalid or expired QR code");
        } else {
            String email = r.need("email").trim();
            String password = r.need("password");
            if (!email.equalsIgnoreCase(a.email) && !email.equalsIgnoreCase(a.username)
                    || !State.checkPassword(a, password)) {
                throw new ApiError("400", "Email and password do not match your account");
            }
        }
        return a;
    }

    private Reply syncSendOtp(Req r) {
        Account a = syncCredentials(r);
        st.issueOtp(a.email, "sync");
        return Reply.ok("OTP has been sent to " + a.email, Json.obj("email", a.email));
    }

    private Reply sync(Req r) {
        Account a = syncCredentials(r);
        if (r.has("otp")) st.checkOtp(a.email, "sync", r.opt("otp"));
        if (r.has("qrCode")) st.useLoginQr(r.opt("qrCode"), true);
        boolean already = !a.db2Id.equals("0");
        if (!already) a.db2Id = String.valueOf(700000 + a.id);
        return Reply.ok(already ? "Staking account already linked" : "Staking account linked successfully",
                Json.obj("DB2_id", a.db2Id));
    }
}
