/*
 * Declares the Retrofit POST calls that ApiService uses, each sending a RequestBody as its JSON
 * body. The list calls return typed lists converted from the response. Log creation goes to its
 * own path and returns the raw body, and the caller only checks whether the response succeeded.
 */
package com.pridatix.retrosayimterminal.api;

import com.pridatix.retrosayimterminal.Common.RequestBody;
import com.pridatix.retrosayimterminal.Models.SayimLogModel;
import com.pridatix.retrosayimterminal.Models.UrunGrupModel;
import com.pridatix.retrosayimterminal.Models.UrunModel;
import com.pridatix.retrosayimterminal.Models.UrunResimModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The "default" calls share one path. Only the request name that ApiService puts in the
 * RequestBody differs between them.
 */
public interface RestInterface {

    @POST("default")
    Call<List<UrunGrupModel>> getUrunGrupList( @Body RequestBody rb);

    @POST("default")
    Call<List<UrunModel>> getUrunler(@Body RequestBody rb );

    @POST("default")
    Call<List<UrunResimModel>> getUrunResimList(@Body RequestBody rb);

    @POST("logcreate")
    Call<ResponseBody> createSayimLog(@Body RequestBody rb );

    @POST("default")
    Call<List<SayimLogModel>> getSayimLogList(@Body RequestBody rb);

}
