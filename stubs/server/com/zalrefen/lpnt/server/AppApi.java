// Part of the app's replacement server (stands in for the backend's app-level endpoints):
// app version gate, public and private app settings, the dashboard summary, currencies and the
// profile settings (currency, email and mobile with OTP, account limit, 2FA and email
// notification toggles), notifications (list, read, delete) and the support form.
package com.zalrefen.lpnt.server;

import com.zalrefen.lpnt.server.ApiServer.ApiError;
import com.zalrefen.lpnt.server.ApiServer.Reply;
import com.zalrefen.lpnt.server.ApiServer.Req;
import com.zalrefen.lpnt.server.State.Account;
import com.zalrefen.lpnt.server.State.Currency;
import com.zalrefen.lpnt.server.State.Notice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.zalrefen.lpnt.server.State.coinText;

class AppApi {

    private final State st;

    AppApi(State st, ApiServer srv) {
        this.st = st;
        srv.route("api/appVersion", this::appVersion);
        srv.route("api/app_setting_public", this::publicSettings);
        srv.route("api/app_setting_private", this::privateSettings);
        srv.route("api/dashboard", this::dashboard);
        srv.route("api/currency_list", this::currencyList);
        srv.route("api/setting_update_currency", this::updateCurrency);
        srv.route("api/setting_email_notification", this::emailNotification);
        srv.route("api/update_2fa", this::twoFactor);
        srv.route("api/setting_update_email", this::updateEmail);
        srv.route("api/setting_update_email_verify_otp", this::updateEmailVerify);
        srv.route("api/setting_update_mobile", this::updateMobile);
        srv.route("api/setting_update_mobile_verify_otp", this::updateMobileVerify);
        srv.route("api/setting_account_limit", this::accountLimit);
        srv.route("api/notification", this::notifications);
        srv.route("api/notification_delete", this::deleteNotification);
        srv.route("api/contact_submit", this::contact);
    }

    /** Compares dotted versions numerically: "4.10" is newer than "4.6". */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- app start and settings ----

    private Reply appVersion(Req r) {
        String version = r.need("version");
        boolean current = compareVersions(version, st.currentVersion) >= 0;
        Reply reply = Reply.ok(current ? "You are using the latest version" : "A new version " + st.currentVersion
                + " is available, please update the app", Json.obj("isUpdate", current ? "1" : "0",
                "current_version", st.currentVersion, "version", version));
        return reply.with("screen_login_sync_btn", "Scan QR Code to login").with("screen_login_sync_btn_enable", "true")
                .with("node_app_base_url", st.baseUrl);
    }

    private Reply publicSettings(Req r) {
        Map<String, Object> data = Json.obj("address_char_limit", "64", "sync_btn_txt", "Link staking account",
                "sync_btn_txt ", "Link staking account",
                "popup_google_auth_disable", "Turning off two-factor authentication makes your account less secure.",
                "screen_transfer_internal_otp_enable", String.valueOf(st.internalTransferOtp),
                "terms_link", st.baseUrl + "pages/terms", "terms_staking_link", st.baseUrl + "pages/staking-agreement",
                "account_limit_min", coinText(st.accountLimitMin), "account_limit_max", coinText(st.accountLimitMax),
                "token_decimal_round", "4", "staking_for_other_enable", String.valueOf(st.stakingForOthers));
        data.putAll(referral());
        return Reply.ok("App settings", data);
    }

    private Map<String, Object> referral() {
        return Json.obj("ref_title", "Join me on LPNT Wallet", "ref_desc", "Store, send and stake LPNT in one app.",
                "ref_image", st.baseUrl + "img/refer.png", "ref_link", st.baseUrl + "refer");
    }

    private Reply privateSettings(Req r) {
        r.user();
        List<Object> networks = new ArrayList<>();
        for (Map.Entry<String, Object[]> n : st.withdrawNetworks.entrySet()) {
            networks.add(Json.obj("network_id", n.getKey(), "network", n.getValue()[0],
                    "url_gasFee", st.baseUrl + "api/withdraw/gasFee?network_id=" + n.getKey(),
                    "url_transfer", st.baseUrl + "api/withdraw/transfer?network_id=" + n.getKey(), "selected", false));
        }
        List<Object> sources = new ArrayList<>();
        for (String[] w : WalletApi.SWAP_WALLETS) {
            if (!w[1].equals("pay")) sources.add(WalletApi.swapNetwork(st, w));
        }
        return Reply.ok("App settings", Json.obj("enable_swap_pay_wallet_from_internal", st.swapPayFromInternal,
                "enable_swap_pay_wallet_from_main", st.swapPayFromMain, "scan_qr_enable", st.scanQrEnable,
                "min_currency_amount", coinText(st.minCurrencyAmount), "min_swap_internal", coinText(st.minSwapInternal),
                "min_swap", coinText(st.minSwap), "token_decimal_round", "4", "number_before_decimal", "8",
                "withdrawal_network_list", networks, "swap_network_list", sources));
    }

    /** Answers "400" without a token, "603" for a token that was logged out, as Dashboard branches on both. */
    private Reply dashboard(Req r) {
        if (r.token == null || r.token.isEmpty()) throw new ApiError("400", "Access token is required");
        Account a = st.sessionAccount(r.token);
        if (a == null && st.revokedTokens.contains(r.token)) {
            throw new ApiError("603", "This session was logged out, please log in again");
        }
        if (a == null) throw new ApiError("400", "Invalid access token, please log in again");
        Map<String, Object> data = Json.obj("user", Json.obj("id", String.valueOf(a.id), "email", a.email,
                "username", a.username, "wallet_address", a.lpntAddress(), "DB2_id", a.db2Id),
                "net_data", StakingApi.netData(st, a));
        data.putAll(referral());
        return Reply.ok("Dashboard", data);
    }

    // ---- profile settings ----

    private Reply currencyList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Currency c : st.currencies.values()) {
            rows.add(Json.obj("id", c.id, "currency_code", c.code, "currency_symbol", c.symbol, "currency_name", c.name));
        }
        return Reply.ok("Currency list", rows);
    }

    private Reply updateCurrency(Req r) {
        Account a = r.user();
        String given = r.need("currency").trim();
        for (Currency c : st.currencies.values()) {
            if (c.id.equals(given) || c.code.equalsIgnoreCase(given)) {
                a.currency = c.code;
                return Reply.ok("Local currency changed to " + c.code, Json.obj("currency_code", c.code,
                        "currency_symbol", c.symbol));
            }
        }
        throw new ApiError("400", "Unknown currency " + given);
    }

    private static boolean flag(Req r, String name) {
        String v = r.need(name).trim();
        if (!v.equals("0") && !v.equals("1")) throw new ApiError("400", name + " must be 0 or 1");
        return v.equals("1");
    }

    private Reply emailNotification(Req r) {
        Account a = r.user();
        a.emailNotification = flag(r, "email_notification");
        return Reply.ok("Email notifications " + (a.emailNotification ? "enabled" : "disabled"),
                Json.obj("email_notification", a.emailNotification ? "1" : "0"));
    }

    private Reply twoFactor(Req r) {
        Account a = r.user();
        boolean on = flag(r, "status");
        if (on && !a.gaVerified) throw new ApiError("400", "Set up your authenticator app first");
        a.twoFactor = on;
        return Reply.ok("Two-factor authentication " + (on ? "enabled" : "disabled"),
                Json.obj("set_google_authentication", on ? "1" : "0"));
    }

    private Reply updateEmail(Req r) {
        Account a = r.user();
        String email = r.need("email").trim();
        AuthApi.checkEmail(email);
        Account other = st.account(email);
        if (other == a) throw new ApiError("400", "This is already your email");
        if (other != null) throw new ApiError("400", "This email is already registered");
        a.pendingEmail = email;
        st.issueOtp(email, "update_email");
        return Reply.ok("OTP has been sent to " + email, Json.obj("email", email));
    }

    private Reply updateEmailVerify(Req r) {
        Account a = r.user();
        String email = r.need("email").trim();
        String otp = r.need("otp");
        if (a.pendingEmail == null || !a.pendingEmail.equalsIgnoreCase(email)) {
            throw new ApiError("400", "Please request an OTP for this email first");
        }
        if (st.account(email) != null) throw new ApiError("400", "This email is already registered");
        st.checkOtp(email, "update_email", otp);
        a.email = a.pendingEmail;
        a.pendingEmail = null;
        return Reply.ok("Email updated successfully", Json.obj("email", a.email));
    }

    private Reply updateMobile(Req r) {
        Account a = r.user();
        String mobile = r.need("mobile").trim().replaceAll("[\\s-]", "");
        if (!mobile.matches("\\+?\\d{10,15}")) throw new ApiError("400", "Please enter a valid mobile number");
        a.pendingMobile = mobile;
        st.issueOtp(mobile, "update_mobile");
        return Reply.ok("OTP has been sent to " + mobile, Json.obj("mobile", mobile));
    }

    private Reply updateMobileVerify(Req r) {
        Account a = r.user();
        String mobile = r.need("mobile").trim().replaceAll("[\\s-]", "");
        String otp = r.need("otp");
        if (a.pendingMobile == null || !a.pendingMobile.equals(mobile)) {
            throw new ApiError("400", "Please request an OTP for this mobile number first");
        }
        st.checkOtp(mobile, "update_mobile", otp);
        a.mobile = mobile;
        a.pendingMobile = null;
        return Reply.ok("Mobile number updated successfully", Json.obj("phone", a.mobile));
    }

    private Reply accountLimit(Req r) {
        Account a = r.user();
        double limit = r.amount("account_limit");
        if (limit < st.accountLimitMin || limit > st.accountLimitMax) {
            throw new ApiError("400", "Account limit must be between " + coinText(st.accountLimitMin) + " and "
                    + coinText(st.accountLimitMax));
        }
        a.accountLimit = coinText(limit);
        return Reply.ok("Account limit updated to " + st.currencyOf(a).symbol + a.accountLimit,
                Json.obj("account_limit", a.accountLimit));
    }

    // ---- notifications and support ----

    private Map<String, Object> noticeJson(Notice n) {
        return Json.obj("id", n.id, "user_id", String.valueOf(n.accountId), "subject", n.subject, "body", n.body,
                "create_date", State.DATE.format(n.created), "image", n.image, "read_status", n.read ? "1" : "0");
    }

    private Notice notice(Account a, Req r) {
        String id = r.need("notification_id").trim();
        for (Notice n : st.notices) {
            if (n.id.equals(id) && n.accountId == a.id) return n;
        }
        throw new ApiError("400", "Notification not found");
    }

    /** Lists the user's notifications, or with notification_id marks that one read. */
    private Reply notifications(Req r) {
        Account a = r.user();
        if (r.has("notification_id")) {
            Notice n = notice(a, r);
            n.read = true;
            return Reply.ok(n.body, noticeJson(n));
        }
        List<Object> rows = new ArrayList<>();
        int unread = 0;
        for (Notice n : st.notices) {
            if (n.accountId != a.id) continue;
            rows.add(noticeJson(n));
            if (!n.read) unread++;
        }
        return Reply.ok(rows.isEmpty() ? "No Notification Found !" : unread + " unread notifications",
                Json.obj("notification", rows, "unread", unread));
    }

    private Reply deleteNotification(Req r) {
        Account a = r.user();
        st.notices.remove(notice(a, r));
        return Reply.ok("Notification deleted", Json.obj("notification_id", r.opt("notification_id")));
    }

    private Reply contact(Req r) {
        State.SupportTicket s = new State.SupportTicket();
        s.email = r.need("email").trim();
        AuthApi.checkEmail(s.email);
        s.subject = r.need("subject").trim();
        s.message = r.need("message").trim();
        Account a = r.token == null ? null : st.sessionAccount(r.token);
        s.accountId = a == null ? null : a.id;
        s.name = a == null ? "" : a.username;
        s.id = st.nextId();
        s.kind = "support";
        s.created = st.now();
        st.support.add(s);
        return Reply.ok("Thank you, your request #" + s.id + " has been received. We will reply to "
                + s.email.toLowerCase(Locale.ROOT) + ".", Json.obj("ticket_id", s.id));
    }
}
