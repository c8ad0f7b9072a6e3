package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.AuthLoginTest.loginScreen;
import static com.zalrefen.lpnt.AuthLoginTest.toast;
import static com.zalrefen.lpnt.AuthSignUpTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalrefen.lpnt.activities.Authentication;
import com.zalrefen.lpnt.activities.Login;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/** Job 8: log in by a QR code, from the camera scanner or from a picture in the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthQrLoginTest {

    static final String EMAIL = "qr@lpnt.test";

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        server.state().seedUser(EMAIL, State.DEMO_PASSWORD);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCameraScansTheLoginCode() throws Exception {
        Activity login = loginScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(login, R.id.syncInButton);
        click(login, R.id.cameraButton);
        assertEquals(View.VISIBLE, login.findViewById(R.id.scannerLayout).getVisibility());
        Field field = Login.class.getDeclaredField("mCodeScanner");
        field.setAccessible(true);
        CodeScanner scanner = (CodeScanner) field.get(login);
        assertTrue(scanner.decode("LQR0000"));
        toast("Invalid or expired QR code");
        click(login, R.id.cameraButton);
        assertTrue(scanner.decode(server.state().issueLoginQr(EMAIL)));
        assertEquals(View.GONE, login.findViewById(R.id.scannerLayout).getVisibility());
        assertEquals(Authentication.class, AppHost.nextScreen().getClass());
    }

    @Test
    public void aPictureOfTheLoginCodeIsDecoded() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.syncInButton);
        click(login, R.id.galleryButton);
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker, answered below

        BitMatrix matrix = new QRCodeWriter().encode(server.state().issueLoginQr(EMAIL), BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage picture = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) picture.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
        }
        File file = new File(login.getCacheDir(), "login-qr.png");
        ImageIO.write(picture, "png", file);
        shadowOf(login).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(Authentication.class, AppHost.nextScreen().getClass());
    }
}
