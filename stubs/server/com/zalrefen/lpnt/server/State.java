// Part of the app's replacement server (stands in for the wallet backend's database): the
// in-memory state and its models: accounts, sessions, OTPs, wallets, transactions, stakes,
// notifications, quotes. Fields are public so tests can read them; methods that tests call
// are synchronized on this object (the HTTP side also runs each request under that lock).
package com.zalrefen.lpnt.server;

import com.zalrefen.lpnt.server.ApiServer.ApiError;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class State {

    public static final String DEMO_PASSWORD = "Demo1234";
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static class Coin {
        public String code, name, chain, networkId, badge, appType, coinType, gasPriceGwei;
        public double usd, fee;
        public boolean btcAddress, enabledByDefault;
    }

    public static class Currency {
        public String id, code, symbol, name;
        public double perUsd;
    }

    public static class Wallet {
        public String id, address;
        public Coin coin;
        public double balance;
        public boolean enabled;
    }

    public static class Account {
        public int id;
        public String email, password, username, fullName = "", mobile = "", currency = "USD";
        public String seedPhrase, gaSecret, referredBy = "", db2Id = "0", accountLimit = "0";
        public String pendingEmail, pendingMobile;
        public boolean verified, gaVerified, seedVerified, twoFactor = true, emailNotification = true;
        /** Login also asks the emailed OTP (top-level otp_required "true"). */
        public boolean loginOtpRequired;
        /** LPNT balances outside the main on-chain wallet. */
        public double internalLpnt, payLpnt;
        /** Until when a verified money-move OTP (api/otp_verify_private) may be used; 0 = none. */
        public long privateOtpUntil;
        public final Map<String, Wallet> wallets = new LinkedHashMap<>();
        public LocalDateTime created;

        public Wallet wallet(String code) {
            return wallets.get(code.toUpperCase(Locale.ROOT));
        }

        public String lpntAddress() {
            return wallet("LPNT").address;
        }
    }

    /** A row of a history list: ledger "main" (a coin wallet) or "internal" (LPNT internal). */
    public static class Tx {
        public String id, ledger, coin, type, category, profitType, hash, from, to, stakeId = "";
        public int accountId;
        public double valueCoin, valueUsd, gasCoin;
        public LocalDateTime created;
    }

    public static class Package {
        public String id, name;
        public double minUsd, maxUsd, monthlyPercent;
        public int months;

        public String title() {
            return name + " - " + months + " months - " + monthlyPercent + "% monthly (USD "
                    + money(minUsd) + " - " + money(maxUsd) + ")";
        }
    }

    public static class Stake {
        public String id, txId, invoice, walletType, remarks = "", address;
        public int ownerId, payerId;
        public Package pkg;
        public double amountUsd, coins, coinPriceUsd;
        public LocalDateTime created, expiry;
    }

    public static class Notice {
        public String id, subject, body, image = "";
        public int accountId;
        public boolean read;
        public LocalDateTime created;
    }

    public static class Otp {
        public String recipient, purpose, code;
        public long expires;
        public boolean used;
    }

    /** A sign-in in progress: issued by login or email verification, spent for an access token. */
    public static class Ticket {
        public String token, accessToken;
        public int accountId;
        public long expires;
        public boolean otpRequired, otpDone;
    }

    /** A fee quote the app hands back when it confirms a send, withdrawal or swap. */
    public static class Quote {
        public String id, kind, from, to, walletCode;
        public int accountId;
        public double valueCoin, feeCoin;
        public long created;
        public boolean used;
    }

    public static class PaymentRequest {
        public String id;
        public int accountId;
        public Package pkg;
        public double amountUsd;
        public boolean paid;
    }

    public static class SupportTicket {
        public String id, kind, name, email, subject, message;
        public Integer accountId;
        public LocalDateTime created;
    }

    public final SecureRandom random = new SecureRandom();
    /** Replace to move time in tests (OTP expiry, stake tenure, TOTP steps). */
    public Clock clock = Clock.systemDefaultZone();
    /** Set by ApiServer.start(); used in URLs the replies carry (wallet URLs, images). */
    public String baseUrl = "http://127.0.0.1:8089/";

    // Settings the app reads from api/app_setting_public / _private; tests may change them.
    public String currentVersion = "4.6";
    public double minCurrencyAmount = 1, minSwapInternal = 1, minSwap = 10;
    public double accountLimitMin = 10, accountLimitMax = 50000, swapFeePercent = 0.5;
    public boolean internalTransferOtp = true, scanQrEnable = true, stakingForOthers = true;
    public boolean swapPayFromMain = true, swapPayFromInternal = true;
    public int otpMinutes = 10, pageSize = 10;

    public final Map<String, Coin> coins = new LinkedHashMap<>();
    public final Map<String, Currency> currencies = new LinkedHashMap<>();
    /** Withdrawal networks: network_id to {name, fee in LPNT}. */
    public final Map<String, Object[]> withdrawNetworks = new LinkedHashMap<>();
    public final Map<String, Package> packages = new LinkedHashMap<>();

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new HashMap<>();
    public final Set<String> revokedTokens = new HashSet<>();
    public final Map<String, Ticket> tickets = new HashMap<>();
    public final Map<String, Otp> otps = new HashMap<>();
    public final Map<String, String> lastOtps = new HashMap<>();
    public final Map<String, Object[]> loginQrCodes = new HashMap<>();
    public final List<Tx> txs = new ArrayList<>();
    public final List<Stake> stakes = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final Map<String, Quote> quotes = new HashMap<>();
    public final Map<String, PaymentRequest> payments = new LinkedHashMap<>();
    public final List<SupportTicket> support = new ArrayList<>();
    private int seq = 0;

    private static final String[] WORDS = ("apple arch autumn badge bamboo basket beach berry blanket bridge "
            + "cabin camera candle canyon carbon castle cedar chalk cherry circle cloud cobalt comet copper coral "
            + "cotton crystal desert dolphin dragon eagle ember engine falcon feather fiber forest fossil galaxy "
            + "garden ginger glacier granite harbor hazel helmet honey island ivory jacket jungle kettle kingdom "
            + "ladder lagoon lantern lemon letter lizard magnet maple marble meadow mirror mosaic needle noble "
            + "ocean olive orbit orchid oyster paddle panther pepper pillow planet pocket prism puzzle quartz "
            + "rabbit radar raven ribbon river rocket saddle salmon sapphire shadow silver sketch socket spider "
            + "spring summit sunset tablet thunder timber tomato tundra turtle velvet violet voyage walnut "
            + "whisper willow window winter yellow zebra zenith anchor breeze").split(" ");

    public State() {
        coin("BTC", "Bitcoin", "bitcoin", "1", "", "0", "coin", 65000, 0.0001, "", true, true);
        coin("ETH", "Ethereum", "ethereum", "2", "", "0", "coin", 3500, 0.002, "", false, true);
        coin("LPNT", "LPNT", "ethereum", "2", "", "1", "token", 0.5, 2, "30", false, true);
        coin("USDT", "Tether", "bsc", "3", "BEP20", "1", "token", 1, 0.5, "5", false, false);
        currency("1", "USD", "$", "US Dollar", 1);
        currency("2", "EUR", "€", "Euro", 0.92);
        currency("3", "GBP", "£", "British Pound", 0.79);
        currency("4", "INR", "₹", "Indian Rupee", 83);
        withdrawNetworks.put("2", new Object[]{"Ethereum (ERC20)", 10.0});
        withdrawNetworks.put("3", new Object[]{"BNB Smart Chain (BEP20)", 2.0});
        pkg("1", "Silver", 10, 999, 6, 1.0);
        pkg("2", "Gold", 1000, 9999, 12, 1.5);
        pkg("3", "Platinum", 10000, 50000, 24, 2.0);
    }

    private void coin(String code, String name, String chain, String net, String badge, String appType,
                      String coinType, double usd, double fee, String gwei, boolean btc, boolean enabled) {
        Coin c = new Coin();
        c.code = code; c.name = name; c.chain = chain; c.networkId = net; c.badge = badge;
        c.appType = appType; c.coinType = coinType; c.usd = usd; c.fee = fee; c.gasPriceGwei = gwei;
        c.btcAddress = btc; c.enabledByDefault = enabled;
        coins.put(code, c);
    }

    private void currency(String id, String code, String symbol, String name, double perUsd) {
        Currency c = new Currency();
        c.id = id; c.code = code; c.symbol = symbol; c.name = name; c.perUsd = perUsd;
        currencies.put(code, c);
    }

    private void pkg(String id, String name, double min, double max, int months, double pct) {
        Package p = new Package();
        p.id = id; p.name = name; p.minUsd = min; p.maxUsd = max; p.months = months; p.monthlyPercent = pct;
        packages.put(id, p);
    }

    // ---- small helpers ----

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    public LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public static String coinText(double v) {
        return new java.math.BigDecimal(String.valueOf(round8(v))).stripTrailingZeros().toPlainString();
    }

    public static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    public static double round8(double v) {
        return Math.round(v * 1e8) / 1e8;
    }

    public Currency currencyOf(Account a) {
        return currencies.getOrDefault(a.currency, currencies.get("USD"));
    }

    /** Price of one coin in the given currency code. */
    public double price(String coinCode, String currencyCode) {
        Coin c = coins.get(coinCode.toUpperCase(Locale.ROOT));
        Currency cur = currencies.get(currencyCode.toUpperCase(Locale.ROOT));
        if (c == null || cur == null) return -1;
        return c.usd * cur.perUsd;
    }

    public Coin findCoin(String codeOrName) {
        for (Coin c : coins.values()) {
            if (c.code.equalsIgnoreCase(codeOrName.trim()) || c.name.equalsIgnoreCase(codeOrName.trim())) return c;
        }
        return null;
    }

    public void setPassword(Account a, String password) {
        a.password = password;
    }

    public static boolean checkPassword(Account a, String password) {
        return a.password.equals(password);
    }

    // ---- accounts ----

    public synchronized Account account(String email) {
        if (email == null) return null;
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email.trim())) return a;
        }
        return null;
    }

    public synchronized Account accountByUsername(String username) {
        for (Account a : accounts.values()) {
            if (a.username.equalsIgnoreCase(username.trim())) return a;
        }
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** A new, unverified account with a seed phrase, an authenticator secret and one wallet per coin. */
    public synchronized Account createAccount(String email, String password) {
        Account a = new Account();
        a.id = Integer.parseInt(nextId());
        a.email = email.trim();
        setPassword(a, password);
        a.username = freeUsername(a.email);
        a.gaSecret = Totp.newSecret(random);
        StringBuilder seed = new StringBuilder();
        for (int i = 0; i < 12; i++) seed.append(i == 0 ? "" : " ").append(WORDS[random.nextInt(WORDS.length)]);
        a.seedPhrase = seed.toString();
        a.created = now();
        for (Coin c : coins.values()) {
            Wallet w = new Wallet();
            w.id = nextId();
            w.coin = c;
            w.enabled = c.enabledByDefault;
            do {
                w.address = c.btcAddress ? "bc1q" + bech32(38) : "0x" + hex(20);
            } while (walletByAddress(w.address) != null);
            a.wallets.put(c.code, w);
        }
        accounts.put(a.id, a);
        return a;
    }

    private String bech32(int n) {
        String chars = "023456789acdefghjklmnpqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private String freeUsername(String email) {
        String base = email.split("@")[0].toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "");
        if (base.length() < 3) base = base + "user";
        String name = base;
        for (int i = 2; accountByUsername(name) != null; i++) name = base + i;
        return name;
    }

    /** Test and demo helper: a verified account with its authenticator set up and its seed checked. */
    public synchronized Account seedUser(String email, String password) {
        Account a = createAccount(email, password);
        a.verified = true;
        a.gaVerified = true;
        a.seedVerified = true;
        return a;
    }

    /** Two demo accounts with balances, so a transfer has somewhere to go. */
    public synchronized void seedDemo() {
        Account demo = seedUser("demo@lpnt.test", DEMO_PASSWORD);
        Account friend = seedUser("friend@lpnt.test", DEMO_PASSWORD);
        for (Account a : new Account[]{demo, friend}) {
            credit(a.email, "BTC", 0.05);
            credit(a.email, "ETH", 1.5);
            credit(a.email, "LPNT", 5000);
            creditInternal(a.email, 2000);
        }
        demo.db2Id = String.valueOf(700000 + demo.id);
        friend.db2Id = String.valueOf(700000 + friend.id);
    }

    public synchronized void credit(String email, String coin, double amount) {
        Wallet w = account(email).wallet(coin);
        w.balance = round8(w.balance + amount);
    }

    public synchronized void creditInternal(String email, double amount) {
        Account a = account(email);
        a.internalLpnt = round8(a.internalLpnt + amount);
    }

    public synchronized double balance(String email, String coin) {
        return account(email).wallet(coin).balance;
    }

    /** The owner's wallet with this address (any coin), or null. */
    public synchronized Wallet walletByAddress(String address) {
        for (Account a : accounts.values()) {
            for (Wallet w : a.wallets.values()) {
                if (w.address.equalsIgnoreCase(address.trim())) return w;
            }
        }
        return null;
    }

    public synchronized Account ownerOf(Wallet w) {
        for (Account a : accounts.values()) {
            if (a.wallets.containsValue(w)) return a;
        }
        return null;
    }

    // ---- sessions, sign-in tickets, OTPs ----

    public synchronized String newSession(Account a) {
        String token = hex(32);
        sessions.put(token, a.id);
        return token;
    }

    public synchronized Account sessionAccount(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : accounts.get(id);
    }

    public synchronized void revoke(String token) {
        if (sessions.remove(token) != null) revokedTokens.add(token);
    }

    public synchronized Ticket newTicket(Account a, boolean otpRequired) {
        Ticket t = new Ticket();
        t.token = hex(24);
        t.accountId = a.id;
        t.expires = clock.millis() + 30 * 60_000L;
        t.otpRequired = otpRequired;
        tickets.put(t.token, t);
        return t;
    }

    /** Issues a 6-digit OTP for recipient (an email, or a mobile number) and purpose; prints it. */
    public synchronized String issueOtp(String recipient, String purpose) {
        Otp o = new Otp();
        o.recipient = recipient.trim().toLowerCase(Locale.ROOT);
        o.purpose = purpose;
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.expires = clock.millis() + otpMinutes * 60_000L;
        otps.put(o.recipient + "|" + purpose, o);
        lastOtps.put(o.recipient, o.code);
        System.out.println("OTP for " + recipient.trim() + ": " + o.code);
        return o.code;
    }

    /** The last OTP issued to this email or mobile number, any purpose (null if none). */
    public synchronized String lastOtp(String recipient) {
        return lastOtps.get(recipient.trim().toLowerCase(Locale.ROOT));
    }

    /** Spends the OTP, or throws the error the app shows. */
    public synchronized void checkOtp(String recipient, String purpose, String code) {
        Otp o = otps.get(recipient.trim().toLowerCase(Locale.ROOT) + "|" + purpose);
        if (o == null || o.used) throw new ApiError("400", "No OTP was requested, please request a new one");
        if (clock.millis() > o.expires) throw new ApiError("400", "OTP has expired, please request a new one");
        if (!o.code.equals(code.trim())) throw new ApiError("400", "Invalid OTP");
        o.used = true;
    }

    /** Test and demo helper: the current authenticator code of an account. */
    public synchronized String totpNow(Account a) {
        return Totp.code(a.gaSecret, clock.millis());
    }

    /** A one-time login QR code for the account (stands in for the web page that shows it). */
    public synchronized String issueLoginQr(String email) {
        String code = "LQR" + hex(16);
        loginQrCodes.put(code, new Object[]{account(email).id, clock.millis() + 5 * 60_000L});
        return code;
    }

    /** The account of a login QR code, spending it if asked; null if unknown, used or expired. */
    public synchronized Account useLoginQr(String code, boolean spend) {
        String key = code == null ? "" : code.trim();
        Object[] v = spend ? loginQrCodes.remove(key) : loginQrCodes.get(key);
        if (v == null || clock.millis() > (Long) v[1]) return null;
        return accounts.get((Integer) v[0]);
    }

    // ---- history, stakes, notifications ----

    public synchronized Tx addTx(Account a, String ledger, String coin, String type, String category,
                                 String profitType, double valueCoin, double gasCoin, String hash, String from, String to) {
        Tx t = new Tx();
        t.id = nextId();
        t.accountId = a.id;
        t.ledger = ledger; t.coin = coin; t.type = type; t.category = category; t.profitType = profitType;
        t.valueCoin = round8(valueCoin);
        t.valueUsd = valueCoin * coins.get(coin).usd;
        t.gasCoin = round8(gasCoin);
        t.hash = hash; t.from = from; t.to = to;
        t.created = now();
        txs.add(t);
        return t;
    }

    public String newHash(Coin c) {
        return c != null && c.btcAddress ? hex(32) : "0x" + hex(32);
    }

    public synchronized Notice notify(Account a, String subject, String body) {
        Notice n = new Notice();
        n.id = nextId();
        n.accountId = a.id;
        n.subject = subject;
        n.body = body;
        n.created = now();
        notices.add(0, n);
        return n;
    }

    public synchronized List<Stake> stakesOf(Account a) {
        List<Stake> out = new ArrayList<>();
        for (int i = stakes.size() - 1; i >= 0; i--) {
            if (stakes.get(i).ownerId == a.id) out.add(stakes.get(i));
        }
        return out;
    }

    /** Reward earned so far in USD: monthly percent of the amount, accrued by day, capped at the tenure. */
    public double rewardUsd(Stake s) {
        LocalDateTime end = now().isBefore(s.expiry) ? now() : s.expiry;
        long days = Math.max(0, java.time.Duration.between(s.created, end).toDays());
        return s.amountUsd * s.pkg.monthlyPercent / 100.0 * days / 30.0;
    }

    public long remainingDays(Stake s) {
        return Math.max(0, java.time.Duration.between(now(), s.expiry).toDays());
    }

    public boolean active(Stake s) {
        return now().isBefore(s.expiry);
    }

    /** Test and demo helper: a stake payment request whose QR the app scans (StakingFragment). */
    public synchronized PaymentRequest createPaymentRequest(String email, String packageId, double amountUsd) {
        PaymentRequest p = new PaymentRequest();
        p.id = "P" + nextId();
        p.accountId = account(email).id;
        p.pkg = packages.get(packageId);
        p.amountUsd = amountUsd;
        payments.put(p.id, p);
        return p;
    }

    /** The text a payment QR carries: Base64 of the JSON the app's decoder splits by position. */
    public synchronized String paymentQrText(PaymentRequest p) {
        double coinsNeeded = p.amountUsd / coins.get("LPNT").usd;
        String json = "{\"amount\":" + money(p.amountUsd) + ",\"package_id\":\"" + p.pkg.id + "\",\"total_coin\":\""
                + coinText(coinsNeeded) + "\",\"paid_username\":\"" + accounts.get(p.accountId).username
                + "\",\"package_title\":\"" + p.pkg.name + "\",\"payment_id\":\"" + p.id + "\"}";
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
