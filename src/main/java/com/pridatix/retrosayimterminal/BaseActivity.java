/*
 * Base class for activities that gates app startup. onCreate stores the App instance. startApp
 * asks for any missing permission and then checks whether PARAMS is loaded. If it is not, a QR
 * scan starts; its result goes to app.setParams and startApp runs again. Once PARAMS exists, it
 * opens UrunListActivity after one second and finishes itself.
 */
package com.pridatix.retrosayimterminal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pridatix.retrosayimterminal.Common.ScanBarcodeHelper;

public abstract class BaseActivity extends AppCompatActivity {
    protected App app;
    private void requestPermission(String permission,int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{permission},requestCode);
    }
    /**
     * Request codes start at 100 and rise by one per permission. With the single CAMERA entry, a
     * rationale dialog uses 100 and the batch request uses 101. When a rationale is due, both the
     * dialog and the system prompt are issued.
     */
    private void requestPermissions() {
        int requestCode=100;
        for(String permission:App.PERMISSIONS){
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showExplanation(permission,permission,requestCode);
            }
            requestCode++;
        }
        ActivityCompat.requestPermissions(this,App.PERMISSIONS, requestCode);
    }
    /**
     * The message shows the title argument, which requestPermissions fills with the raw permission
     * string.
     */
    private void showExplanation(String title, final String permission, final int permissionRequestCode) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        AlertDialog dialog = builder.setTitle(getString(R.string.msg_izin_gerekli))
                .setMessage(title)
                .setPositiveButton("OK", (dialog1, which) -> requestPermission(permission, permissionRequestCode)).create();
        dialog.show();
    }
    public boolean allPermissionsGranted(){
        return hasPermissions(App.PERMISSIONS);
    }
    /**
     * This check has a side effect: when PARAMS is null it launches the QR scan and returns false.
     */
    public boolean firmaIdMevcut(){
        if(App.PARAMS!=null){
            return true;
        }else
        {
            ScanQR();
            return false;
        }
    }
    private void ScanQR(){
        ScanBarcodeHelper helper = new ScanBarcodeHelper(this);
        // If the scanned text fails to parse, PARAMS stays null. The rerun of startApp then
        // reaches firmaIdMevcut again, which starts another scan.
        helper.setOnResultListener((value)->{app.setParams(value); startApp();});
        helper.scan();
    }
    public boolean hasPermissions(String... permissions) {
        for (String permission:permissions){
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app=((App)this.getApplication());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    protected void startApp(){
        Log.d(this.getClass().getName(),"startApp");

        if(!hasPermissions(App.PERMISSIONS)){
            requestPermissions();
        }
        if(firmaIdMevcut()){
            // Posts to the main looper with a 1000 ms delay. finish() then removes this screen so
            // Back does not return to it.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                Intent intent = new Intent(app, UrunListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }, 1000);
        }
    }
}
