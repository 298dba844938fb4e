/*
 * Creates Retrofit clients that convert JSON with Gson.
 */
package com.pridatix.retrosayimterminal.api;

import com.pridatix.retrosayimterminal.App;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * A client for the paired company's server (App.PARAMS.baseurl).
     */
    public static Retrofit getClient() {
        // A new client is built on each call, using whatever App.PARAMS holds at that moment;
        // PARAMS must be set before this call.
        return new Retrofit.Builder()
                .baseUrl(App.PARAMS.baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
