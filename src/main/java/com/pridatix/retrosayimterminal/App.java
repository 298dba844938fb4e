/*
 * Loads the device's saved setup when the process starts and again whenever new setup text
 * arrives. It reads a JSON string from private shared preferences, parses it into the static
 * PARAMS, records the Android ID and builds the ApiService. Activities read the static PARAMS,
 * DEVICE_ID and appContext directly. BaseActivity treats a null PARAMS as "not paired yet", so
 * setParams followed by init is how a scanned value becomes live.
 */
package com.pridatix.retrosayimterminal;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pridatix.retrosayimterminal.Common.AppParams;
import com.pridatix.retrosayimterminal.api.ApiService;

public class App extends Application {
    public static final String[] PERMISSIONS=new String[]{Manifest.permission.CAMERA};
    public static AppParams PARAMS;
    public static Context appContext;
    public static String DEVICE_ID;
    private SharedPreferences sharedPreferences;
    private ApiService apiServisi;

    /**
     * init assigns sharedPreferences before any getter can be used. On an empty stored string it
     * returns early, leaving PARAMS, DEVICE_ID and apiServisi unchanged, which means null on first
     * start.
     */
    private void init(){
        sharedPreferences = getSharedPreferences("appdata", Context.MODE_PRIVATE);
        appContext = getApplicationContext();

        String params =  getUserPreferences("params","");


        if("".equals(params)) return;
        try {
            Gson gson = new Gson();

            PARAMS = gson.fromJson(params, AppParams.class);
        } catch (Exception ex) {
            // Clearing the bad value makes the next start take the empty-string path instead of
            // failing to parse again. DEVICE_ID and the service are then not set.
            setUserPreferences("params","");
            Toast.makeText(getApplicationContext(), "Cihaz eşleşmesi başarısız!", Toast.LENGTH_SHORT).show();
            return;
        }
        DEVICE_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        apiServisi = new ApiService(this);
    }
    public String getUserPreferences(String key, String varsayilanDeger) {
        return sharedPreferences.getString(key, varsayilanDeger);
    }
    public void setUserPreferences(String key, String veri) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, veri);
        editor.apply();
    }
    /**
     * apply() updates the in-memory preferences at once, so the init that follows already reads
     * the new string.
     */
    public void setParams(String p){
        setUserPreferences("params",p);
        init();
    }
    public ApiService getApiServisi(){
        return apiServisi;
    }
    public String getDeviceId_2(){
        return DEVICE_ID;
    }
    /**
     * Both getters dereference PARAMS, so they may be called only after a successful parse.
     */
    public String getBaseUrl(){
        return PARAMS.baseurl;
    }
    public String getFirmaId(){
        return PARAMS.firmaid;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }
}
