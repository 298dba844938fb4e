/*
 * Holds a product group; ApiService uses the first cached group's ErpId as the default.
 */
package com.pridatix.retrosayimterminal.Models;

public class UrunGrupModel  {
    public Integer ErpId;
    public String GrupAdi;
    public Integer SiraNo;
    public String Resim;
}
