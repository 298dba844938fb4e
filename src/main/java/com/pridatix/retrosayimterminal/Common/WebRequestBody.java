package com.pridatix.retrosayimterminal.Common;

import com.pridatix.retrosayimterminal.App;

public class WebRequestBody {

    public String firmaId;
    public String appId;

    public String content;
    public String istek;

    public String logRef;
    public String logDate;

    private WebRequestBody(String istek)
    {
        this.istek=istek;
        // Read from App at construction, so App.PARAMS must be set first; later changes there
        // never reach existing bodies.
        this.firmaId= App.PARAMS.firmaid;
        this.appId =App.DEVICE_ID;
    }

    public static WebRequestBody getNewInstance(String istek)
    {
        return new WebRequestBody(istek);
    }

    /**
     * Only this factory sets logRef and logDate; getNewInstance leaves both null.
     */
    public static WebRequestBody getNewLogInstance(String istek, String logRef, String logDate)
    {
        WebRequestBody body=new WebRequestBody(istek);
        body.logDate =logDate;
        body.logRef=logRef;
        return body;
    }
}
