package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.ApiServer.Reply;
import com.zalrefen.lpnt.server.State;

import org.junit.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.time.Clock;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/** The server's rules under the sign-up and sign-in jobs: checks, OTP expiry and reuse, tokens. */
public class AuthServerTest {

    private final ApiServer server = new ApiServer(0);
    private final State st = server.state();

    private Reply call(String path, String token, String... params) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i += 2) map.put(params[i], params[i + 1]);
        return server.dispatch(path, map, token);
    }

    private static String data(Reply reply, String key) {
        return String.valueOf(((Map<?, ?>) reply.data).get(key));
    }

    private void later(long minutes) {
        st.clock = Clock.offset(st.clock, Duration.ofMinutes(minutes));
    }

    @Test
    public void registrationChecksTheEmailThePasswordAndDuplicates() {
        assertEquals("400", call("api/register", null, "email", "no-at-sign", "password", "Secret123").status);
        assertEquals("400", call("api/register", null, "email", "a@lpnt.test", "password", "Short1").status);
        assertEquals("400", call("api/register", null, "email", "a@lpnt.test", "password", "nouppercase1").status);
        assertEquals("400", call("api/register", null, "email", "a@lpnt.test", "password", "NoDigitsHere").status);
        assertEquals("200", call("api/register", null, "email", "a@lpnt.test", "password", "Secret123").status);
        assertEquals("200", call("api/otp_verify_register", null, "email", "a@lpnt.test", "otp", st.lastOtp("a@lpnt.test")).status);
        assertEquals("400", call("api/register", null, "email", "A@lpnt.test", "password", "Secret123").status);
    }

    @Test
    public void anOtpIsRefusedWhenWrongReusedOrExpired() {
        call("api/register", null, "email", "b@lpnt.test", "password", "Secret123");
        String otp = st.lastOtp("b@lpnt.test");
        String wrong = otp.equals("000000") ? "111111" : "000000";
        assertEquals("Invalid OTP", call("api/otp_verify_register", null, "email", "b@lpnt.test", "otp", wrong).message);
        later(st.otpMinutes + 1);
        assertEquals("OTP has expired, please request a new one",
                call("api/otp_verify_register", null, "email", "b@lpnt.test", "otp", otp).message);
        assertEquals("200", call("api/otp_send", null, "email", "b@lpnt.test", "register", "1").status);
        String fresh = st.lastOtp("b@lpnt.test");
        assertEquals("200", call("api/otp_verify_register", null, "email", "b@lpnt.test", "otp", fresh).status);

        st.account("b@lpnt.test").twoFactor = false;
        Reply login = call("api/login", null, "email", "b@lpnt.test", "password", "Secret123");
        String ticket = data(login, "login_token");
        String loginOtp = st.lastOtp("b@lpnt.test");
        assertEquals("200", call("api/loginVerifyOtp", null, "login_token", ticket, "otp", loginOtp).status);
        assertEquals("No OTP was requested, please request a new one",
                call("api/loginVerifyOtp", null, "login_token", ticket, "otp", loginOtp).message);
    }

    @Test
    public void theSessionTokenComesFromTheSecondFactorAndEndsAtLogout() {
        State.Account a = st.seedUser("c@lpnt.test", State.DEMO_PASSWORD);
        assertEquals("401", call("api/login", null, "email", "c@lpnt.test", "password", "Wrong1234").status);
        Reply login = call("api/login", null, "email", "C@lpnt.test", "password", State.DEMO_PASSWORD);
        assertEquals("1", data(login, "verify_type"));
        String ticket = data(login, "login_token");
        assertEquals("401", call("api/userInfo", ticket).status);
        // MoreSecurity verifies the same code twice in a row: both give the same session.
        Reply first = call("api/googleAuthVerifyQR", null, "login_token", ticket, "code", st.totpNow(a));
        Reply second = call("api/googleAuthVerifyQR", null, "login_token", ticket, "code", st.totpNow(a));
        String token = data(first, "access_token");
        assertEquals(token, data(second, "access_token"));
        assertEquals("200", call("api/userInfo", token).status);
        assertEquals("200", call("api/logout", token).status);
        assertEquals("401", call("api/userInfo", token).status);

        later(31);
        assertEquals("401", call("api/googleAuthVerifyQR", null, "login_token", ticket, "code", st.totpNow(a)).status);
    }

    @Test
    public void aLoginQrCodeWorksOnce() {
        st.seedUser("d@lpnt.test", State.DEMO_PASSWORD);
        String qr = st.issueLoginQr("d@lpnt.test");
        assertEquals("200", call("api/login", null, "email", qr, "password", qr, "qrCode", qr).status);
        assertEquals("400", call("api/login", null, "email", qr, "password", qr, "qrCode", qr).status);
    }

    @Test
    public void theSeedPhraseIsComparedWordForWord() {
        State.Account a = st.seedUser("e@lpnt.test", State.DEMO_PASSWORD);
        String token = st.newSession(a);
        String[] words = a.seedPhrase.split(" ");
        String swapped = a.seedPhrase.replaceFirst(words[0] + " " + words[1], words[1] + " " + words[0]);
        assertEquals("400", call("api/verifySeedPhrase", token, "seed_phrase", swapped).status);
        assertEquals("200", call("api/verifySeedPhrase", token, "seed_phrase", String.join("  ", words) + " ").status);
        assertEquals("401", call("api/verifySeedPhrase", null, "seed_phrase", a.seedPhrase).status);
    }

    @Test
    public void forgotPasswordNamesAnUnknownEmailAndChecksTheNewPassword() {
        assertEquals("Email id not registered, please enter registered email id.",
                call("api/ForgetPass", null, "email", "nobody@lpnt.test").message);
        st.seedUser("f@lpnt.test", State.DEMO_PASSWORD);
        assertEquals("200", call("api/ForgetPass", null, "email", "f@lpnt.test").status);
        String otp = st.lastOtp("f@lpnt.test");
        assertEquals("400", call("api/forgot_otp_verification", null, "email", "f@lpnt.test", "otp_ver", otp,
                "password", "weak").status);
        assertEquals("200", call("api/forgot_otp_verification", null, "email", "f@lpnt.test", "otp_ver", otp,
                "password", "Better123").status);
        assertEquals("200", call("api/login", null, "email", "f@lpnt.test", "password", "Better123").status);
    }

    @Test
    public void theAuthenticatorQrPictureHoldsTheKey() throws Exception {
        State.Account a = st.seedUser("g@lpnt.test", State.DEMO_PASSWORD);
        String ticket = data(call("api/login", null, "email", "g@lpnt.test", "password", State.DEMO_PASSWORD), "login_token");
        server.start();
        try {
            Reply qr = call("api/googleAuthGetQR", null, "login_token", ticket);
            assertEquals(a.gaSecret, data(qr, "google_auth_secret"));
            BufferedImage picture = ImageIO.read(new URL(data(qr, "qrCodeUrl")));
            int w = picture.getWidth(), h = picture.getHeight();
            int[] pixels = picture.getRGB(0, 0, w, h, null, 0, w);
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels)))).getText();
            assertTrue(text, text.startsWith("otpauth://totp/") && text.contains("secret=" + a.gaSecret));
        } finally {
            server.stop();
        }
    }
}
