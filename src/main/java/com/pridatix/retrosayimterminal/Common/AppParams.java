package com.pridatix.retrosayimterminal.Common;

/**
 * The pairing QR's content, e.g. {"baseurl":"http://127.0.0.1:8080/","firmaid":"1"}.
 */
public class AppParams {
    public String baseurl;
    public String firmaid;
}
