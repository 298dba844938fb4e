/*
 * Holds one counted quantity for a scanned barcode. The constructor stamps it with the device id,
 * the current time as "dd-MM-yyyy HH:mm" text and a random UUID reference, and starts it at status
 * 0.
 */
package com.pridatix.retrosayimterminal.Models;

import com.pridatix.retrosayimterminal.App;
import com.pridatix.retrosayimterminal.Common.Tools;

public class SayimLogModel {
    public String DeviceId;
    public String Tarih;
    public String LogRef;
    public String Barkod;
    public Integer UrunId;
    public Integer BirimId;
    public Integer VaryantId;
    public Double Miktar;
    public Integer Durumu;    //0 beklemede


    public SayimLogModel(String barkod, int urunId, int birimId, int varyantId, double miktar) {
        DeviceId =App.DEVICE_ID;
        Tarih= Tools.GetDateTimeFormatNowToString("dd-MM-yyyy HH:mm");
        LogRef=Tools.GetRandomUUIDToString();
        Barkod=barkod;
        UrunId=urunId;
        BirimId=birimId;
        VaryantId=varyantId;
        Miktar=miktar;
        // ApiService sends only entries whose status is 0, and sets the status to 1 once the
        // server accepts the entry.
        Durumu=0;
    }
}
