// Part of the app's replacement server (stands in for the backend's sign-up and sign-in
// endpoints): register and verify email, log in (password or QR, then email OTP or
// authenticator code), authenticator setup, seed-phrase check, forgot password, logout, userInfo.
// Pre-auth endpoints identify the user by the email or login_token params, never the header.
package com.zalrefen.lpnt.server;

import com.zalrefen.lpnt.server.ApiServer.ApiError;
import com.zalrefen.lpnt.server.ApiServer.Reply;
import com.zalrefen.lpnt.server.ApiServer.Req;
import com.zalrefen.lpnt.server.State.Account;
import com.zalrefen.lpnt.server.State.Ticket;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class AuthApi {

    static final String EMAIL_NOT_REGISTERED = "Email id not registered, please enter registered email id.";

    private final State st;

    AuthApi(State st, ApiServer srv) {
        this.st = st;
        srv.route("api/register", this::register);
        srv.route("api/otp_send", this::otpSend);
        srv.route("api/otp_verify_register", this::verifyRegister);
        srv.route("api/login", this::login);
        srv.route("api/otp_verify", this::otpVerify);
        srv.route("api/loginVerifyOtp", this::loginVerifyOtp);
        srv.route("api/googleAuthGetQR", this::authQr);
        srv.route("api/googleAuthVerifyQR", this::authVerify);
        srv.route("api/googleAuthResetRequest", this::authResetRequest);
        srv.route("api/verifySeedPhrase", this::verifySeed);
        srv.route("api/ForgetPass", this::forgotPassword);
        srv.route("api/forgot_otp_verification", this::forgotVerify);
        srv.route("api/logout", this::logout);
        srv.route("api/userInfo", this::userInfo);
    }

    static void checkEmail(String email) {
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("400", "Please enter a valid email");
    }

    static void checkPassword(String password) {
        if (password.length() < 8 || !password.matches("^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).+$")) {
            throw new ApiError("400", "Password must be at least 8 characters with 1 upper case and 1 number");
        }
    }

    private Account known(String email) {
        Account a = st.account(email);
        if (a == null) throw new ApiError("400", EMAIL_NOT_REGISTERED);
        return a;
    }

    private Ticket ticket(Req r) {
        Ticket t = st.tickets.get(r.need("login_token").trim());
        if (t == null || st.clock.millis() > t.expires) {
            throw new ApiError("401", "Login session expired, please log in again");
        }
        return t;
    }

    /** Spends a sign-in ticket for an access token; a repeated call gets the same token. */
    private String accessToken(Ticket t) {
        if (t.accessToken == null || st.sessionAccount(t.accessToken) == null) {
            t.accessToken = st.newSession(st.accounts.get(t.accountId));
        }
        return t.accessToken;
    }

    private Reply register(Req r) {
        String email = r.need("email").trim();
        String password = r.need("password");
        checkEmail(email);
        checkPassword(password);
        Account a = st.account(email);
        if (a != null && a.verified) throw new ApiError("400", "This email is already registered, please log in");
        if (a == null) a = st.createAccount(email, password);
        else st.setPassword(a, password);
        Account referrer = r.has("ref_by") ? st.accountByUsername(r.opt("ref_by")) : null;
        if (referrer != null && referrer != a) a.referredBy = referrer.username;
        st.issueOtp(a.email, "register");
        return Reply.ok("Registered successfully, an OTP has been sent to " + a.email, Json.obj("email", a.email));
    }

    private Reply otpSend(Req r) {
        Account a = known(r.need("email"));
        boolean register = r.opt("register").equals("1");
        if (register && a.verified) throw new ApiError("400", "Email is already verified, please log in");
        if (!register && !a.verified) throw new ApiError("400", "Please verify your email first");
        st.issueOtp(a.email, register ? "register" : "login");
        return Reply.ok("OTP has been sent to " + a.email, Json.obj("email", a.email));
    }

    private Reply verifyRegister(Req r) {
        String otp = r.need("otp");
        Account a = known(r.need("email"));
        if (a.verified) throw new ApiError("400", "Email is already verified, please log in");
        st.checkOtp(a.email, "register", otp);
        a.verified = true;
        st.notify(a, "Welcome", "Welcome to LPNT Wallet, " + a.username + "! Your email is verified.");
        if (!a.referredBy.isEmpty()) {
            st.notify(st.accountByUsername(a.referredBy), "New referral", a.username + " joined with your referral link.");
        }
        Ticket t = st.newTicket(a, false);
        return Reply.ok("Email verified successfully", Json.obj("seed_phrase", a.seedPhrase, "login_token", t.token,
                "email", a.email));
    }

    private Reply login(Req r) {
        Account a;
        if (r.has("qrCode")) {
            a = st.useLoginQr(r.opt("qrCode"), true);
            // Errors other than an unverified email carry no data object (the QR screen checks).
            if (a == null) throw new ApiError("400", "Invalid or expired QR code", List.of());
        } else {
            a = st.account(r.need("email"));
            String password = r.need("password");
            if (a == null || !State.checkPassword(a, password)) throw new ApiError("401", "Invalid email or password", List.of());
        }
        if (!a.verified) {
            throw new ApiError("400", "Please verify your email to continue", Json.obj("email_status", "0", "email", a.email));
        }
        // verify_type "1": the authenticator code is the second factor; "0": an emailed OTP is.
        String verifyType = a.twoFactor ? "1" : "0";
        boolean emailOtp = a.loginOtpRequired || verifyType.equals("0");
        Ticket t = st.newTicket(a, emailOtp);
        if (emailOtp) st.issueOtp(a.email, "login");
        return Reply.ok("Logged in successfully", Json.obj("seed_phrase", a.seedPhrase,
                "seed_phrase_verified", a.seedVerified ? "1" : "0", "google_auth_verify", a.gaVerified ? "1" : "0",
                "verify_type", verifyType, "login_token", t.token, "email", a.email))
                .with("otp_required", a.loginOtpRequired ? "true" : "false");
    }

    private Reply otpVerify(Req r) {
        String otp = r.need("otp");
        Account a = known(r.need("email"));
        st.checkOtp(a.email, "login", otp);
        for (Ticket t : st.tickets.values()) {
            if (t.accountId == a.id) t.otpDone = true;
        }
        return Reply.ok("OTP verified successfully", Json.obj("email", a.email));
    }

    private Reply loginVerifyOtp(Req r) {
        String otp = r.need("otp");
        Ticket t = ticket(r);
        Account a = st.accounts.get(t.accountId);
        st.checkOtp(a.email, "login", otp);
        t.otpDone = true;
        return Reply.ok("Logged in successfully", Json.obj("access_token", accessToken(t), "id", String.valueOf(a.id),
                "email", a.email));
    }

    private Reply authQr(Req r) {
        Account a = st.accounts.get(ticket(r).accountId);
        String url = "otpauth://totp/LPNT:" + URLEncoder.encode(a.email, StandardCharsets.UTF_8).replace("+", "%20")
                + "?secret=" + a.gaSecret + "&issuer=LPNT&algorithm=SHA1&digits=6&period=30";
        return Reply.ok("Scan the QR code with your authenticator app", Json.obj("qrCodeUrl",
                st.baseUrl + "qr?text=" + URLEncoder.encode(url, StandardCharsets.UTF_8),
                "google_auth_secret", a.gaSecret));
    }

    /** A PNG of the QR code holding text (drawn with zxing core, which must be on the class path). */
    static byte[] qrPng(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private Reply authVerify(Req r) {
        String code = r.need("code");
        Ticket t = ticket(r);
        Account a = st.accounts.get(t.accountId);
        // The app sets up a new authenticator without the emailed OTP (OTPActivity goes straight to
        // MoreSecurity), so the OTP is asked only once the authenticator is set up.
        if (t.otpRequired && !t.otpDone && a.gaVerified) throw new ApiError("400", "Please verify the OTP sent to your email first");
        if (!Totp.verify(a.gaSecret, code, st.clock.millis())) throw new ApiError("400", "Invalid authenticator code");
        boolean firstSetup = !a.gaVerified;
        a.gaVerified = true;
        return Reply.ok(firstSetup ? "Authenticator enabled" : "Code verified", Json.obj(
                "allSetMsg", "Your account is protected with your authenticator app.",
                "google_auth_verify", "1", "access_token", accessToken(t), "id", String.valueOf(a.id), "email", a.email));
    }

    private Reply authResetRequest(Req r) {
        State.SupportTicket s = new State.SupportTicket();
        s.name = r.need("name").trim();
        s.subject = r.need("subject").trim();
        s.message = r.need("message").trim();
        Ticket t = r.has("login_token") ? st.tickets.get(r.opt("login_token").trim()) : null;
        s.accountId = t == null ? null : t.accountId;
        s.email = t == null ? "" : st.accounts.get(t.accountId).email;
        s.id = st.nextId();
        s.kind = "authenticator_reset";
        s.created = st.now();
        st.support.add(s);
        return Reply.ok("Your request has been submitted", Json.obj("ticket_id", s.id));
    }

    private Reply verifySeed(Req r) {
        Account a = r.user();
        String given = r.need("seed_phrase").trim().replaceAll("\\s+", " ");
        if (!given.equalsIgnoreCase(a.seedPhrase)) throw new ApiError("400", "Seed phrase does not match");
        a.seedVerified = true;
        return Reply.ok("Seed phrase verified", Json.obj("allSetMsg", "Your wallet is backed up and ready to use."));
    }

    private Reply forgotPassword(Req r) {
        Account a = known(r.need("email"));
        st.issueOtp(a.email, "forgot");
        return Reply.ok("OTP has been sent to " + a.email, Json.obj("email", a.email));
    }

    private Reply forgotVerify(Req r) {
        Account a = known(r.need("email"));
        String otp = r.need("otp_ver");
        String password = r.need("password");
        checkPassword(password);
        st.checkOtp(a.email, "forgot", otp);
        st.setPassword(a, password);
        st.notify(a, "Password changed", "Your password was changed.");
        return Reply.ok("Password changed successfully", Json.obj("email", a.email));
    }

    private Reply logout(Req r) {
        Account a = r.user();
        st.revoke(r.token);
        return Reply.ok("Logged out successfully", Json.obj("email", a.email));
    }

    private Reply userInfo(Req r) {
        return Reply.ok("User info", userJson(st, r.user()));
    }

    static Map<String, Object> userJson(State st, Account a) {
        State.Currency cur = st.currencyOf(a);
        return Json.obj("id", String.valueOf(a.id), "email", a.email, "username", a.username,
                "full_name", a.fullName, "phone", a.mobile, "wallet_address", a.lpntAddress(),
                "seed_phrase", a.seedPhrase, "seed_phrase_verified", a.seedVerified ? "1" : "0",
                "email_status", a.verified ? "1" : "0", "google_auth_verify", a.gaVerified ? "1" : "0",
                "set_google_authentication", a.twoFactor ? "1" : "0",
                "email_notification", a.emailNotification ? "1" : "0", "account_limit", a.accountLimit,
                "currency_code", cur.code, "currency_symbol", cur.symbol, "DB2_id", a.db2Id,
                "referred_by", a.referredBy);
    }
}
