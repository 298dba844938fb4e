/*
 * Static helpers: the current time formatted with a SimpleDateFormat pattern in the default
 * locale, a random UUID as a string, and a short toast shown through App.appContext.
 */
package com.pridatix.retrosayimterminal.Common;

import android.widget.Toast;

import com.pridatix.retrosayimterminal.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class Tools {

    public static String GetDateTimeFormatNowToString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String GetRandomUUIDToString() {
        return UUID.randomUUID().toString();
    }

    public static void ShowToastMessage(String text) {
        Toast.makeText(App.appContext, text, Toast.LENGTH_SHORT).show();
    }
}
