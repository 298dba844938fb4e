/*
 * Tests OkCancelAlertDialog. The dialog shows the given title, reports true for OK and false for
 * Cancel through the listener, and closes on either button. The same instance is shown twice, so
 * the listener must fire once per choice, in order.
 */
package com.pridatix.retrosayimterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pridatix.retrosayimterminal.Views.OkCancelAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class OkCancelAlertDialogTest extends UygulamaTesti {

    @Test
    public void basligiGosterirVeSecimiBildirir() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OkCancelAlertDialog dialog = new OkCancelAlertDialog(activity);
        List<Boolean> secimler = new ArrayList<>();
        // Every reported choice is appended, so the list records both their order and their count.
        dialog.setOnSelectChangeListener(secimler::add);

        dialog.showAlertDialog("Sayım gönderilsin mi?");
        Dialog acik = ShadowDialog.getLatestDialog();
        TextView baslik = acik.findViewById(R.id.txt_alert_dialog_ok_cancel_txtTitle);
        assertEquals("Sayım gönderilsin mi?", baslik.getText().toString());
        acik.findViewById(R.id.btn_alert_dialog_ok_cancel_btnOk).performClick();
        assertFalse(acik.isShowing());

        // The same dialog is reused; acik is still the shown Dialog, so showAlertDialog reopens
        // that window rather than building a new one.
        dialog.showAlertDialog("Silinsin mi?");
        acik.findViewById(R.id.btn_alert_dialog_ok_cancel_btnCancel).performClick();
        assertFalse(acik.isShowing());
        assertEquals(List.of(true, false), secimler);
    }
}
