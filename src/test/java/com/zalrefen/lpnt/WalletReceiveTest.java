/*
 * Robolectric tests cover the receive screen for the ETH wallet of a funded account. scanQr reads
 * the QR bitmap back with ZXing, so the test checks the encoded text and not just that an image
 * exists. The test copies the address through a confirmation dialog, types an amount that changes
 * both the local value and the QR, and shares the request. The share writes an image to a content
 * URI registered to an in-memory stream and starts an ACTION_SEND intent.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.server.ApiServer;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Receive: the address as a QR made on the device, copy it, share the payment request. */
@RunWith(RobolectricTestRunner.class)
public class WalletReceiveTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Reads the QR the screen shows, as a phone camera would. */
    static String scanQr(View screen) throws Exception {
        // Expects the image view to hold a BitmapDrawable; any other drawable would throw a
        // ClassCastException here.
        Bitmap bmp = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.qrCodeIV)).getDrawable()).getBitmap();
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // Pixels are copied row by row with the width as stride, and the PURE_BARCODE hint tells
        // ZXing the image holds only an unrotated code.
        RGBLuminanceSource source = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels);
        // The app paints the modules light on a dark background.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source.invert())),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Taps the confirm button of the dialog shown last, so a dialog must already be open.
     */
    static void yes() {
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.updateButtonTV).performClick();
    }

    @Test
    public void showsTheAddressAsQrCopiesItAndSharesTheRequest() throws Exception {
        Dashboard home = WalletSteps.home(server, "receive@lpnt.test");
        // The expected address comes from the server's state, so it is compared against what the
        // server issued.
        String address = server.state().account("receive@lpnt.test").wallet("ETH").address;
        WalletSteps.row(home, "ETH").findViewById(R.id.receiveLinear).performClick();
        View screen = home.getWindow().getDecorView();
        WalletSteps.waitText(screen, R.id.walletAddressTV, address);
        // With no amount typed, the QR carries amount 0.00.
        assertEquals("ethereum(  ):" + address + "?amount=0.00", scanQr(screen));
        screen.findViewById(R.id.title).performClick(); // the closed coin sheet's title

        // Tapping the address asks for confirmation first; only after yes() is the clipboard
        // filled.
        screen.findViewById(R.id.walletAddressTV).performClick();
        yes();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // 0.5 ETH at 3500 each converts to 1750.00.
        WalletSendTest.typeAmount(screen, R.id.coinAmountET, R.id.localAmountET, "0.5");
        assertEquals("1750.00", WalletSteps.text(screen, R.id.localAmountET));
        // The QR is redrawn with the typed amount.
        assertEquals("ethereum(  ):" + address + "?amount=0.5", scanQr(screen));
        // The gallery a phone saves the shared picture to.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Anything the app writes to this URI lands in the stream, so its size shows that the
        // picture was saved.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external/images/media/1"), gallery);
        screen.findViewById(R.id.continueButton).performClick();
        yes();
        // The picture must be written before the share intent is checked, since the share follows
        // the confirmation.
        assertTrue(gallery.size() > 0);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Please send 0.5 ETH\n\n To the Ethereum address : \n" + address,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
