/*
 * Drives the payment keyboard popup under Robolectric once for each keyboard type. It opens the
 * popup on the decor view and reads the key labels back from the grid adapter. It then types by
 * item clicks, moves the cursor in the display field and confirms. The result callback writes its
 * two strings into a shared array, so after confirm the test compares the shown text with the
 * typed digits; the shown text is masked in every type except PLAINTEXT.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvatia.pay.view.KeyBoardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.TreeSet;

/** The payment keyboard popup types digits, also at the cursor, and returns them on confirm. */
public class KeyBoardTest extends AppTestCase {

    @Test
    public void popupTypesDigitsAndReturnsThemOnConfirm() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        KeyBoardView keyboard = new KeyBoardView(activity);
        // Index 0 receives the display text and index 1 the raw digits; an array is used because
        // the lambda cannot assign to a local variable.
        String[] got = new String[2];
        keyboard.setOnResultCallback((shown, typed) -> {
            got[0] = shown;
            got[1] = typed;
        });
        for (KeyBoardView.KEYBOARD_TYPE type : KeyBoardView.KEYBOARD_TYPE.values()) {
            keyboard.initKeyboard(activity.getWindow().getDecorView(), type);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            GridView grid = popup.getContentView().findViewWithTag("grid");
            TreeSet<String> keys = new TreeSet<>();
            // Positions 0 to 10 hold the ten digits and X in no fixed order, so they are compared
            // as a sorted set; position 11 is checked on its own.
            for (int i = 0; i < 11; i++) {
                keys.add(key(grid, i));
            }
            assertEquals(new TreeSet<>(Arrays.asList("0123456789X".split(""))), keys);
            assertEquals("清除", key(grid, 11));
            for (String digit : "2580".split("")) {
                press(grid, digit);
            }
            // Clicking position 11 removes the last digit: "2580" becomes "258", which the masked
            // types show as three asterisks.
            grid.performItemClick(grid.getAdapter().getView(11, null, grid), 11, 11);
            EditText shown = popup.getContentView().findViewWithTag("showEdit");
            String display = type == KeyBoardView.KEYBOARD_TYPE.PLAINTEXT ? "258" : "***";
            assertEquals(display, shown.getText().toString());
            // With the cursor after the first digit, the 7 is inserted there: "258" becomes
            // "2758", or four asterisks when masked.
            shown.setSelection(1);
            press(grid, "7");
            display = type == KeyBoardView.KEYBOARD_TYPE.PLAINTEXT ? "2758" : "****";
            assertEquals(display, shown.getText().toString());
            ((View) popup.getContentView().findViewWithTag("confirm")).performClick();
            assertFalse(popup.isShowing());
            assertEquals(Arrays.asList(display, "2758"), Arrays.asList(got));
        }
    }

    /**
     * Scans every digit position because the grid order is not fixed; a label that matches no key
     * presses nothing.
     */
    private static void press(GridView grid, String digit) {
        for (int i = 0; i < 11; i++) {
            if (key(grid, i).equals(digit)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            }
        }
    }

    private static String key(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
    }
}
