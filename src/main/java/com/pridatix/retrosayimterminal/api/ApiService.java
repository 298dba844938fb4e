/*
 * Keeps the product, group, image and count-log lists, each stored as a JSON string in app
 * preferences under a name taken from Istekler. A refresh enqueues an asynchronous call, and a
 * successful body is written back to that stored string. The getter re-reads the store at once, so
 * it returns the list saved earlier, not the one being fetched. Count logs are appended and saved
 * locally, then sent one by one. A log's status becomes 1 after the server accepts it, and the
 * whole list is then saved again.
 */
package com.pridatix.retrosayimterminal.api;

import android.util.Log;

import com.google.gson.Gson;
import com.pridatix.retrosayimterminal.App;
import com.pridatix.retrosayimterminal.Common.RequestBody;
import com.pridatix.retrosayimterminal.Common.Tools;
import com.pridatix.retrosayimterminal.Models.SayimLogModel;
import com.pridatix.retrosayimterminal.Models.UrunBirimModel;
import com.pridatix.retrosayimterminal.Models.UrunGrupModel;
import com.pridatix.retrosayimterminal.Models.UrunModel;
import com.pridatix.retrosayimterminal.Models.UrunResimModel;
import com.pridatix.retrosayimterminal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiService {

    /**
     * Positions in this array act as list indexes: 1 is products, 2 groups, 4 images, 5 the log
     * send request and 6 the local log list.
     */
    private final String[] Istekler = {"deviceinfo", "urunlist", "urungruplist", "urunstoklist", "urunresimlist", "sayimlog", "sayimloglist"};
    private final App app;
    private RestInterface restInterface;
    private Gson gsonhelper;
    private List<UrunModel> UrunList;
    private List<UrunResimModel> UrunResimList;
    private List<UrunGrupModel> UrunGrupList;
    private List<SayimLogModel> SayimLogList;

    public ApiService(App app) {
        this.app = app;
        gsonhelper = new Gson();
        restInterface = ApiClient.getClient().create(RestInterface.class);
        tumListeleriDoldur();
    }

    private void tumListeleriDoldur() {
        // The log list is read only from the local store and is not fetched from the server here.
        SayimLogList = getList(SayimLogModel[].class, 6);
        getUrunGrupList();
        getUrunList(true);
    }

    private void saveContent(String body, int index) {
        if (!body.equals(""))
            app.setUserPreferences(Istekler[index], body);
    }

    public <T> List<T> getList(Class<T[]> clazz, int index) {   //index = hangi liste ise
        // A missing key gives an empty JSON array, so the result is then an empty list.
        // Arrays.asList returns a fixed-size list.
        String savedJson = app.getUserPreferences(Istekler[index], "[]");
        return Arrays.asList(gsonhelper.fromJson(savedJson, clazz));
    }

    public <T> void callApi(Call<T> call, final int index) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-success response stores nothing, so the cached list for that index stays.
                String result = response.isSuccessful() ? gsonhelper.toJson(response.body()) : "";
                saveContent(result, index);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network failures only log and show a toast, so the stored lists stay unchanged.
                Log.d("TAG", "Response = " + t);
                Tools.ShowToastMessage(app.getString(R.string.msg_servis_baglanti_yok));
            }
        });
    }

    public List<UrunGrupModel> getUrunGrupList() {
        RequestBody rb = RequestBody.getNewInstance(Istekler[2]);
        callApi(restInterface.getUrunGrupList(rb), 2);
        UrunGrupList = getList(UrunGrupModel[].class, 2);
        return UrunGrupList;
    }

    public int getFirstGrupId() {
        // Returns 0 when no group is cached, otherwise the ErpId of the first cached group.
        if (UrunGrupList.size() == 0) return 0;
        else
            return UrunGrupList.get(0).ErpId;
    }

    public UrunModel getUrunById(int urunId) {
        for (UrunModel urun : UrunList) {
            if (urun.ErpId.equals(urunId))
                return urun;
        }
        return null;
    }

    public UrunModel getUrunByBarcode(String barcode) {
        for (UrunModel urun : UrunList) {
            // Checks only each unit's main Barkod, not its Barkodlar list, and returns the owning
            // product. A null Birimler list or Barkod throws.
            for (UrunBirimModel birim : urun.Birimler) {
                if (birim.Barkod.equals(barcode))
                    return urun;
            }
        }
        return null;
    }

    public List<UrunModel> getUrunList(boolean doRefresh) {
        if (doRefresh) {
            RequestBody rb = RequestBody.getNewInstance(Istekler[1]);
            callApi(restInterface.getUrunler(rb), 1);
        }
        UrunList = getList(UrunModel[].class, 1);
        return UrunList;
    }


    public List<UrunResimModel> getUrunResimList(boolean doRefresh) {
        if (doRefresh) {
            RequestBody rb = RequestBody.getNewInstance(Istekler[4]);
            callApi(restInterface.getUrunResimList(rb), 4);
        }
        UrunResimList = getList(UrunResimModel[].class, 4);
        return UrunResimList;
    }

    public void addSayimLogList(SayimLogModel sayimLogModel) {
        // Copied because the list from getList is fixed-size, and add on it would throw.
        SayimLogList = new ArrayList<>(this.SayimLogList);
        SayimLogList.add(sayimLogModel);
        saveChangesSayimLogList();
    }

    public void saveChangesSayimLogList() {
        saveContent(gsonhelper.toJson(SayimLogList), 6);
    }

    public void sendAllSayimLog() {
        for (SayimLogModel slm : SayimLogList) {
            // Each pending entry is sent on its own, so some can succeed while others stay at 0
            // for a later call.
            if (slm.Durumu.equals(0)) {
                sendLog(slm);
            }
        }
    }

    public void sendLog(SayimLogModel slm) {
        final RequestBody rb = RequestBody.getNewInstance(Istekler[5]);
        // The log is serialized into the body's content field as a JSON string.
        rb.content = gsonhelper.toJson(slm);
        restInterface.createSayimLog(rb).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Changes the same object held in SayimLogList, so saving the list stores the
                    // new status.
                    slm.Durumu = 1;
                    saveChangesSayimLogList();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("TAG", "Response = " + t);
                Tools.ShowToastMessage(app.getString(R.string.msg_servis_baglanti_yok));
            }
        });
    }

    public Double getStokMevcudu(int urunId) {
        return 0.0;
    }

}
