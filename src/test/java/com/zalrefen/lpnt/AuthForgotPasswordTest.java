package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.AuthLoginTest.loginScreen;
import static com.zalrefen.lpnt.AuthLoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: forgot password from Login: the email, the emailed OTP and a new password. */
@RunWith(RobolectricTestRunner.class)
public class AuthForgotPasswordTest {

    static final String EMAIL = "forgot@lpnt.test";

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void type(View sheet, int id, String text) {
        ((EditText) sheet.findViewById(id)).setText(text);
    }

    static String error(View sheet) {
        return sheet.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE
                ? ((TextView) sheet.findViewById(R.id.tvErrorMessage)).getText().toString() : "";
    }

    @Test
    public void aNewPasswordIsSetWithTheEmailedOtp() throws Exception {
        State.Account account = server.state().seedUser(EMAIL, State.DEMO_PASSWORD);
        Activity login = loginScreen();
        login.findViewById(R.id.resetPasswordTV).performClick();
        View forgot = login.findViewById(R.id.forgotPassword);
        View change = login.findViewById(R.id.changePasswordLayout);
        type(forgot, R.id.emailAddress, "not-an-email");
        forgot.findViewById(R.id.submitButton).performClick();
        assertEquals(login.getString(R.string.enterValidEmail), error(forgot));
        type(forgot, R.id.emailAddress, EMAIL);
        forgot.findViewById(R.id.submitButton).performClick();
        AppHost.waitFor(() -> BottomSheetBehavior.from(change).getState()
                == BottomSheetBehavior.STATE_EXPANDED);
        type(change, R.id.otpET, server.state().lastOtp(EMAIL));
        type(change, R.id.newPasswordET, "short1A");
        type(change, R.id.confirmPasswordET, "short1A");
        change.findViewById(R.id.submitButton).performClick();
        toast("Password must be at least 8 characters with 1 upper case and 1 number");
        type(change, R.id.newPasswordET, "Changed987");
        type(change, R.id.confirmPasswordET, "Changed987");
        change.findViewById(R.id.submitButton).performClick();
        toast("Password changed successfully");
        assertTrue(State.checkPassword(account, "Changed987"));
    }
}
