package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.ApiServer.Reply;
import com.zalrefen.lpnt.server.State;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The replacement server's rules behind the settings, accounts and notification jobs (no HTTP). */
public class SettingsServerTest {

    private final ApiServer server = new ApiServer(0);
    private final State st = server.state();
    private final State.Account user = st.seedUser("user@lpnt.test", State.DEMO_PASSWORD);
    private final String token = st.newSession(user);

    private Reply call(String path, String... params) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) form.put(params[i], params[i + 1]);
        return server.dispatch(path, form, token);
    }

    @Test
    public void theAccountLimitMustLieWithinTheConfiguredBounds() {
        assertEquals("Account limit must be between 10 and 50000", call("api/setting_account_limit", "account_limit", "9").message);
        assertEquals("400", call("api/setting_account_limit", "account_limit", "50001").status);
        assertEquals("400", call("api/setting_account_limit", "account_limit", "ten").status);
        assertEquals("200", call("api/setting_account_limit", "account_limit", "10").status);
        assertEquals("10", user.accountLimit);
    }

    @Test
    public void aNewEmailNeedsItsOwnOtpAndMustBeFree() {
        st.seedUser("taken@lpnt.test", State.DEMO_PASSWORD);
        assertEquals("This email is already registered", call("api/setting_update_email", "email", "taken@lpnt.test").message);
        assertEquals("400", call("api/setting_update_email", "email", "bad-address").status);
        assertEquals("400", call("api/setting_update_email_verify_otp", "email", "new@lpnt.test", "otp", "123456").status);

        assertEquals("200", call("api/setting_update_email", "email", "new@lpnt.test").status);
        String otp = st.lastOtp("new@lpnt.test");
        String wrong = otp.equals("000000") ? "111111" : "000000";
        assertEquals("Invalid OTP", call("api/setting_update_email_verify_otp", "email", "new@lpnt.test", "otp", wrong).message);
        assertEquals("user@lpnt.test", user.email);
        assertEquals("400", call("api/setting_update_email_verify_otp", "email", "other@lpnt.test", "otp", otp).status);
        assertEquals("200", call("api/setting_update_email_verify_otp", "email", "new@lpnt.test", "otp", otp).status);
        assertEquals("new@lpnt.test", user.email);
        // an OTP is spent once
        assertEquals("400", call("api/setting_update_email_verify_otp", "email", "new@lpnt.test", "otp", otp).status);
    }

    @Test
    public void aMobileNumberIsCheckedAndAppliedOnlyWithItsOtp() {
        assertEquals("Please enter a valid mobile number", call("api/setting_update_mobile", "mobile", "12345").message);
        assertEquals("200", call("api/setting_update_mobile", "mobile", "555 123 4567").status);
        String otp = st.lastOtp("5551234567");
        assertEquals("400", call("api/setting_update_mobile_verify_otp", "mobile", "5559999999", "otp", otp).status);
        assertEquals("", user.mobile);
        assertEquals("200", call("api/setting_update_mobile_verify_otp", "mobile", "5551234567", "otp", otp).status);
        assertEquals("5551234567", user.mobile);
    }

    @Test
    public void togglesAndCurrencyAreStoredAndShownByUserInfo() {
        assertEquals("200", call("api/setting_email_notification", "email_notification", "0").status);
        assertEquals("400", call("api/setting_email_notification", "email_notification", "yes").status);
        assertEquals("200", call("api/update_2fa", "status", "0").status);
        assertEquals("200", call("api/setting_update_currency", "currency", "3").status);
        assertEquals("400", call("api/setting_update_currency", "currency", "99").status);
        @SuppressWarnings("unchecked")
        Map<String, Object> info = (Map<String, Object>) call("api/userInfo").data;
        assertEquals("0", info.get("email_notification"));
        assertEquals("0", info.get("set_google_authentication"));
        assertEquals("GBP", info.get("currency_code"));
        assertEquals("£", info.get("currency_symbol"));

        // 2FA cannot be turned on before an authenticator is set up
        user.gaVerified = false;
        assertEquals("Set up your authenticator app first", call("api/update_2fa", "status", "1").message);
    }

    @Test
    public void notificationsAreTheUsersOwnAndReadOrDeletedById() {
        State.Account other = st.seedUser("other@lpnt.test", State.DEMO_PASSWORD);
        State.Notice mine = st.notify(user, "Mine", "For the user.");
        State.Notice theirs = st.notify(other, "Theirs", "For the other.");
        @SuppressWarnings("unchecked")
        List<Object> rows = (List<Object>) ((Map<String, Object>) call("api/notification").data).get("notification");
        assertEquals(1, rows.size());
        assertEquals("400", call("api/notification", "notification_id", theirs.id).status);
        assertEquals("400", call("api/notification_delete", "notification_id", theirs.id).status);
        assertFalse(theirs.read);

        assertEquals("200", call("api/notification", "notification_id", mine.id).status);
        assertTrue(mine.read);
        assertEquals("200", call("api/notification_delete", "notification_id", mine.id).status);
        assertEquals("No Notification Found !", call("api/notification").message);
    }

    @Test
    public void aLoggedOutTokenIsRejectedSoTheAppDropsItsAccount() {
        assertEquals("200", call("api/logout").status);
        assertEquals("401", call("api/userInfo").status);
        assertEquals("603", call("api/dashboard").status);
        assertEquals("400", server.dispatch("api/dashboard", new HashMap<>(), "unknown").status);
    }

    @Test
    public void theSupportFormNeedsAValidEmailAndEveryField() {
        assertEquals("400", call("api/contact_submit", "email", "no-at-sign", "subject", "s", "message", "m").status);
        assertEquals("message is required", call("api/contact_submit", "email", "a@b.co", "subject", "s").message);
        assertTrue(st.support.isEmpty());
    }
}
