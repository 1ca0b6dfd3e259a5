/*
 * Runs the scan screen under Robolectric with no camera. scanner() creates and starts the screen
 * and settles. scanned() reads the barcode callback the inner barcode view holds, calls it with a
 * QR result carrying the given text, and settles again so the backend's answer lands before the
 * checks. The tests sign in first, then check which screen the text starts, whether the scanner
 * finishes, and when the same rejected text raises a new message.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.valdetix.nsy.main.activity.DiningHallHomeActivity;
import com.valdetix.nsy.main.activity.DiningHallMoreFunctionsActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.ScanActivity3;
import com.valdetix.nsy.main.activity.WebPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Scan code: the camera is a device that isn't here, so the scanner is created and started
 * without a camera and the scanned text is handed to the screen's barcode callback, as the
 * decoder would. The backend says what the code opens.
 */
public class SearchScanTest extends BackendTestBase {

    /**
     * The screen is only created and started, never resumed. settle() runs before the caller gets
     * it, so any start-up requests have been answered by then.
     */
    private static ScanActivity3 scanner() {
        ScanActivity3 scan = Robolectric.buildActivity(ScanActivity3.class).create().start().get();
        settle();
        return scan;
    }

    private static void scanned(ScanActivity3 scan, String text) {
        DecoratedBarcodeView view = scan.findViewById(R.id.barcode_scanner);
        // The view keeps the callback it was given for decoding in a field named callback. Reading
        // that field by reflection and calling it plays the part of the decoder.
        BarcodeCallback callback = ReflectionHelpers.getField(view.getBarcodeView(), "callback");
        // Only the text and the QR_CODE format are filled in. Raw bytes, result points and the
        // source data are all null.
        callback.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        settle();
    }

    @Test
    public void scannedLinkOpensItsWebPage() {
        signInSeedUser();
        ScanActivity3 scan = scanner();
        // A link is opened as a web page. The same URL travels in the "webUrl" extra, and the
        // scanner finishes itself.
        scanned(scan, "https://h5.example/act/1");
        Intent page = nextStarted();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/act/1", page.getStringExtra("webUrl"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void scannedCodesOpenTheDiningHallOrSayTheyAreUnknown() {
        signInSeedUser();
        ScanActivity3 scan = scanner();
        // Each code gets its own freshly built scanner, so one code's outcome does not carry into
        // the next check.
        scanned(scan, "NSY-REPAST-1");
        assertEquals(DiningHallHomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        scan = scanner();
        scanned(scan, "NSY-RETRO-1");
        Intent retro = nextStarted();
        assertEquals(DiningHallMoreFunctionsActivity.class.getName(), retro.getComponent().getClassName());
        // The extra key is "opertion", spelled as the screen reads it, and its value is
        // "buqian_open".
        assertEquals("buqian_open", retro.getStringExtra("opertion"));

        scan = scanner();
        scanned(scan, "garbage");
        // Unknown text starts nothing and keeps the scanner open. A dialog shows the rejection
        // message instead.
        assertEquals(null, nextStarted());
        assertFalse(scan.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("无法识别的二维码", dialogMessage());
        // the same text again is not sent twice
        dialog.dismiss();
        // The dialog was only dismissed here, not confirmed. Scanning the same text again raises
        // no new dialog, so the latest dialog is still the same object.
        scanned(scan, "garbage");
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rejectedCodeIsSentAgainAfterItsMessageIsConfirmed() {
        signInSeedUser();
        ScanActivity3 scan = scanner();
        scanned(scan, "garbage");
        AlertDialog rejected = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the message, unlike dismissing it in the test above, lets the same text
        // through again. The rescan then builds a second dialog object with the same message.
        confirmDialog();
        scanned(scan, "garbage");
        assertNotSame(rejected, ShadowDialog.getLatestDialog());
        assertEquals("无法识别的二维码", dialogMessage());
    }

    @Test
    public void signedOutScannerAsksToLogIn() {
        // The user is logged out before the scanner is built. Building it alone starts
        // LoginActivity, tagged with fromWhere "ScanActivity3".
        MyApplication.getApplication().logout();
        scanner();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("ScanActivity3", login.getStringExtra("fromWhere"));
    }
}
