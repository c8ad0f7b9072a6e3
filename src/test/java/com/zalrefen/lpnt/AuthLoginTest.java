/*
 * Tests signing in through the Login screen against a local server started and stopped around each
 * test, following whichever second step the server asks for: authenticator code, emailed OTP,
 * email verification, or an authenticator reset request. The forgot-password sheets and login by
 * QR code, scanned by camera or read from a picked picture, are covered too. loginScreen launches
 * the app and expects Login, signIn fills and submits the form, toast polls for the latest toast,
 * and rows reads Room on a worker thread. assertSignedIn ties the token in Prefers to the server's
 * session and to a single stored row.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.AuthSignUpTest.click;
import static com.zalrefen.lpnt.AuthSignUpTest.idle;
import static com.zalrefen.lpnt.AuthSignUpTest.text;
import static com.zalrefen.lpnt.AuthSignUpTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalrefen.lpnt.activities.Authentication;
import com.zalrefen.lpnt.activities.Login;
import com.zalrefen.lpnt.activities.OTPActivity;
import com.zalrefen.lpnt.activities.ResetAuthReqActivity;
import com.zalrefen.lpnt.activities.SetPinActivity;
import com.zalrefen.lpnt.activities.VerifyEmail;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;
import com.zalrefen.lpnt.utils.customViews.Prefers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import javax.imageio.ImageIO;

/** Jobs 7-9: log in by password or QR code, then the second factor the server asks for; forgot password. */
@RunWith(RobolectricTestRunner.class)
public class AuthLoginTest {

    /**
     * Shared by every test; one test passes it upper-cased to show the device check ignores case.
     */
    static final String EMAIL = "user@lpnt.test";

    private ApiServer server;
    /**
     * Reads the same preferences file the app writes to.
     */
    private final Prefers prefers = new Prefers(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static Activity loginScreen() throws Exception {
        // The launcher activity decides where to go; the screen it starts is the one checked.
        AppHost.startApp();
        Activity login = AppHost.nextScreen();
        assertEquals(Login.class, login.getClass());
        return login;
    }

    static void signIn(Activity login, String email, String password) {
        type(login, R.id.emailET, email);
        type(login, R.id.passwordET, password);
        click(login, R.id.signInButton);
    }

    static void toast(String expected) throws InterruptedException {
        // Toasts appear only after the server answers, so the latest one is polled for.
        AppHost.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The accounts stored on this device (Room, read off the main thread). */
    static List<MultiUsersEntity> rows() {
        // A one-element array lets the lambda hand its result back; join() makes the assignment
        // visible before it is read.
        @SuppressWarnings("unchecked") List<MultiUsersEntity>[] rows = new List[1];
        Thread t = new Thread(() -> rows[0] = DatabaseClient.getInstance(RuntimeEnvironment.getApplication())
                .getUserDB().multiUserDao().getAll());
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return rows[0];
    }

    /** The session the sign-in screens stored belongs to the account, and the account is saved. */
    void assertSignedIn(State.Account account) throws InterruptedException {
        assertEquals(account, server.state().sessionAccount(prefers.getString(Prefers.ACCESS_TOKEN)));
        // The row is written asynchronously, so exactly one row is polled for before it is read.
        AppHost.waitFor(() -> rows().size() == 1);
        assertEquals(account.email, rows().get(0).getEmail());
    }

    @Test
    public void passwordThenAuthenticatorCodeSignsIn() throws Exception {
        State.Account account = server.state().seedUser(EMAIL, State.DEMO_PASSWORD);
        Activity login = loginScreen();
        // A wrong password leaves the same Login activity up, so it is reused for the second try.
        signIn(login, EMAIL, "Wrong1234");
        toast("Invalid email or password");
        signIn(login, EMAIL, State.DEMO_PASSWORD);
        Activity auth = AppHost.nextScreen();
        assertEquals(Authentication.class, auth.getClass());
        // Always types a wrong code: "000000" unless that is the current code, in which case
        // "111111".
        type(auth, R.id.codeET, "000000".equals(server.state().totpNow(account)) ? "111111" : "000000");
        click(auth, R.id.submitButton);
        toast("Invalid authenticator code");
        type(auth, R.id.codeET, server.state().totpNow(account));
        click(auth, R.id.submitButton);
        assertEquals(SetPinActivity.class, AppHost.nextScreen().getClass());
        assertSignedIn(account);
    }

    @Test
    public void withoutAuthenticatorTheEmailedOtpSignsInAndCanBeResent() throws Exception {
        State.Account account = server.state().seedUser(EMAIL, State.DEMO_PASSWORD);
        // With the authenticator turned off, the server asks for an emailed OTP instead.
        account.twoFactor = false;
        signIn(loginScreen(), EMAIL, State.DEMO_PASSWORD);
        Activity otp = AppHost.nextScreen();
        assertEquals(OTPActivity.class, otp.getClass());
        // The first OTP is kept to show it no longer works once a new one is sent.
        String first = server.state().lastOtp(EMAIL);
        // Advancing the clock 61 s enables resending; after the click the link's text changes from
        // "Resend".
        idle(61000);
        click(otp, R.id.resendTV);
        AppHost.waitFor(() -> !text(otp, R.id.resendTV).equals("Resend"));
        // The old code is refused: a toast shows and no activity starts.
        type(otp, R.id.otpET, first);
        click(otp, R.id.submitButton);
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(otp, R.id.otpET, server.state().lastOtp(EMAIL));
        click(otp, R.id.submitButton);
        assertEquals(SetPinActivity.class, AppHost.nextScreen().getClass());
        assertSignedIn(account);
    }

    @Test
    public void anAskedEmailOtpComesBeforeTheAuthenticatorCode() throws Exception {
        State.Account account = server.state().seedUser(EMAIL, State.DEMO_PASSWORD);
        // This flag makes the server ask for the emailed OTP first, then the authenticator code.
        account.loginOtpRequired = true;
        signIn(loginScreen(), EMAIL, State.DEMO_PASSWORD);
        Activity otp = AppHost.nextScreen();
        assertEquals(OTPActivity.class, otp.getClass());
        type(otp, R.id.otpET, server.state().lastOtp(EMAIL));
        click(otp, R.id.submitButton);
        Activity auth = AppHost.nextScreen();
        assertEquals(Authentication.class, auth.getClass());
        type(auth, R.id.codeET, server.state().totpNow(account));
        click(auth, R.id.submitButton);
        assertEquals(SetPinActivity.class, AppHost.nextScreen().getClass());
        assertSignedIn(account);
    }

    @Test
    public void anUnverifiedEmailIsSentToVerifyWithANewOtp() throws Exception {
        // createAccount leaves the account unverified, so the sign-in leads to VerifyEmail.
        server.state().createAccount(EMAIL, State.DEMO_PASSWORD);
        signIn(loginScreen(), EMAIL, State.DEMO_PASSWORD);
        Activity verify = AppHost.nextScreen();
        assertEquals(VerifyEmail.class, verify.getClass());
        type(verify, R.id.otpET, server.state().lastOtp(EMAIL));
        click(verify, R.id.submitButton);
        AppHost.waitFor(() -> server.state().account(EMAIL).verified);
    }

    @Test
    public void anAccountAlreadyOnThisDeviceIsRefused() throws Exception {
        AppHost.signedIn(server, EMAIL);
        // Registration is marked incomplete so the app opens on Login even though a session is
        // stored.
        prefers.setString(Prefers.COMPLETE_REGISTRATION, "0");
        // The upper-cased email is still matched to the stored row and refused.
        signIn(loginScreen(), EMAIL.toUpperCase(), State.DEMO_PASSWORD);
        toast("You are already logged in current device");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLostAuthenticatorResetIsRequested() throws Exception {
        server.state().seedUser(EMAIL, State.DEMO_PASSWORD);
        signIn(loginScreen(), EMAIL, State.DEMO_PASSWORD);
        Activity auth = AppHost.nextScreen();
        click(auth, R.id.resetTV);
        Activity reset = AppHost.nextScreen();
        assertEquals(ResetAuthReqActivity.class, reset.getClass());
        type(reset, R.id.nameET, "Some User");
        type(reset, R.id.messageET, "Please reset my authenticator");
        click(reset, R.id.submitButton);
        assertEquals(Login.class, AppHost.nextScreen().getClass());
        // The first ticket is the one this test filed, since each test starts with a new server.
        State.SupportTicket ticket = server.state().support.get(0);
        assertEquals("authenticator_reset", ticket.kind);
        assertEquals(EMAIL, ticket.email);
        assertEquals("Please reset my authenticator", ticket.message);
    }

    static void fill(View sheet, int id, String text) {
        ((EditText) sheet.findViewById(id)).setText(text);
    }

    /**
     * Returns "" while the error banner is hidden, so a hidden banner compares as an empty string.
     */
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
        // A malformed email is refused on the device, shown in the sheet's error banner.
        fill(forgot, R.id.emailAddress, "not-an-email");
        forgot.findViewById(R.id.submitButton).performClick();
        assertEquals(login.getString(R.string.enterValidEmail), error(forgot));
        fill(forgot, R.id.emailAddress, EMAIL);
        forgot.findViewById(R.id.submitButton).performClick();
        // A valid email makes the server send an OTP, and then the change-password sheet expands.
        AppHost.waitFor(() -> BottomSheetBehavior.from(change).getState()
                == BottomSheetBehavior.STATE_EXPANDED);
        fill(change, R.id.otpET, server.state().lastOtp(EMAIL));
        // 7 characters fail the password rule even with an upper-case letter and a digit.
        fill(change, R.id.newPasswordET, "short1A");
        fill(change, R.id.confirmPasswordET, "short1A");
        change.findViewById(R.id.submitButton).performClick();
        toast("Password must be at least 8 characters with 1 upper case and 1 number");
        fill(change, R.id.newPasswordET, "Changed987");
        fill(change, R.id.confirmPasswordET, "Changed987");
        change.findViewById(R.id.submitButton).performClick();
        toast("Password changed successfully");
        // The server now holds the new password.
        assertTrue(State.checkPassword(account, "Changed987"));
    }

    @Test
    public void theCameraScansTheLoginCode() throws Exception {
        server.state().seedUser(EMAIL, State.DEMO_PASSWORD);
        Activity login = loginScreen();
        // The camera permission is granted so the scanner opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(login, R.id.syncInButton);
        click(login, R.id.cameraButton);
        assertEquals(View.VISIBLE, login.findViewById(R.id.scannerLayout).getVisibility());
        // The private scanner field is read by reflection so a code can be passed to it without a
        // camera.
        Field field = Login.class.getDeclaredField("mCodeScanner");
        field.setAccessible(true);
        CodeScanner scanner = (CodeScanner) field.get(login);
        // A string the server never issued gets the invalid-code toast.
        assertTrue(scanner.decode("LQR0000"));
        toast("Invalid or expired QR code");
        // After a failure the scanner is opened again with the camera button.
        click(login, R.id.cameraButton);
        assertTrue(scanner.decode(server.state().issueLoginQr(EMAIL)));
        // A valid code closes the scanner and moves on to the authenticator step.
        assertEquals(View.GONE, login.findViewById(R.id.scannerLayout).getVisibility());
        assertEquals(Authentication.class, AppHost.nextScreen().getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureOfTheLoginCodeIsDecoded() throws Exception {
        server.state().seedUser(EMAIL, State.DEMO_PASSWORD);
        Activity login = loginScreen();
        click(login, R.id.syncInButton);
        click(login, R.id.galleryButton);
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picker's start is taken off the queue so the next nextScreen finds Authentication.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker, answered below

        // The login code the server issues is drawn as a 300 by 300 QR image, each set module
        // black and the rest white.
        BitMatrix matrix = new QRCodeWriter().encode(server.state().issueLoginQr(EMAIL), BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage picture = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) picture.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
        }
        File file = new File(login.getCacheDir(), "login-qr.png");
        ImageIO.write(picture, "png", file);
        // The picture's file URI is returned as if the user picked it.
        shadowOf(login).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(Authentication.class, AppHost.nextScreen().getClass());
    }
}
