/*
 * Builds request payloads stamped with the configured firm id and this device's id; other classes
 * create them only through the factory methods, whose log variant also sets a log reference and
 * date.
 */
package com.pridatix.retrosayimterminal.Common;

import com.pridatix.retrosayimterminal.App;

public class RequestBody {

    public String firmaId;
    public String appId;

    public String content;
    public String istek;

    public String logRef;
    public String logDate;

    /**
     * Reads App.PARAMS and App.DEVICE_ID when each instance is built, so both must be set
     * beforehand.
     */
    private RequestBody(String istek)
    {
        this.istek=istek;
        this.firmaId= App.PARAMS.firmaid;
        this.appId =App.DEVICE_ID;
    }

    public static RequestBody getNewInstance(String istek)
    {
        return new RequestBody(istek);
    }

    /**
     * content stays null unless the caller assigns it.
     */
    public static RequestBody getNewLogInstance(String istek, String logRef, String logDate)
    {
        RequestBody body=new RequestBody(istek);
        body.logDate =logDate;
        body.logRef=logRef;
        return body;
    }
}
