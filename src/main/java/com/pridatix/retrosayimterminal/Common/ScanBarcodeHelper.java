package com.pridatix.retrosayimterminal.Common;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

/**
 * Opens the camera scanner and hands the scanned text to the listener. A cancelled scan hands on
 * nothing.
 */
public class ScanBarcodeHelper {

    private static int sayac = 0;
    private final ActivityResultLauncher<ScanOptions> launcher;
    private ScanResultListener mlistener;

    public ScanBarcodeHelper(ComponentActivity activity) {
        // Registered with the registry directly, so that it also works after onCreate.
        launcher = activity.getActivityResultRegistry().register("ScanBarcodeHelper" + (sayac++),
                new ScanContract(), result -> {
                    if (result.getContents() != null && mlistener != null)
                        mlistener.onScanResult(result.getContents());
                });
    }

    public void setOnResultListener(ScanResultListener listener) {
        mlistener = listener;
    }

    public void scan() {
        launcher.launch(new ScanOptions());
    }

    public interface ScanResultListener {
        void onScanResult(String value);
    }
}
