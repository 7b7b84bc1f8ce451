/*
 * Runs the clear-data confirmation from the main menu's fifth entry over two saved payments. Yes
 * must empty the record store and report success, even when repeated on an empty store. No must
 * return to the main menu with both records kept.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

import payment.Entity.Payment;
import payment.Screen.ConfirmClearData;
import payment.Screen.DialogMsg;

public class ClearDataTest
{

    @Before
    public void start() throws Exception
    {
        Phone.start();
        Phone.pay("2026-01-01", "09:00:01", 100, 0, "เงินเดือน");
        // The two records give the No test a count of 2 to check and the Yes test something to
        // remove.
        Phone.pay("2026-01-02", "09:00:02", 0, 45, "ค่าอาหาร");
    }

    /** Clear data, Yes: returns the dialog's title and message. */
    private static String clear() throws Exception
    {
        ConfirmClearData confirm = (ConfirmClearData) Phone.select(Phone.mainMenu, 4);
        DialogMsg dialog = (DialogMsg) Phone.press(confirm, "cmdYes");
        return dialog.getTitle() + ": " + ((StringItem) dialog.get(0)).getText();
    }

    @Test
    public void yesEmptiesTheStoreAndSucceedsAgainWithNothingSaved() throws Exception
    {
        assertEquals("ผลการทำงาน: ล้างข้อมูลสำเร็จ", clear());
        assertEquals(0, new Payment().getAll().size());
        // This second clear runs with nothing stored, so its success message must not depend on
        // records existing.
        assertEquals("ผลการทำงาน: ล้างข้อมูลสำเร็จ", clear());
    }

    @Test
    public void noReturnsToTheMainMenuAndKeepsTheRecords() throws Exception
    {
        ConfirmClearData confirm = (ConfirmClearData) Phone.select(Phone.mainMenu, 4);
        assertSame(Phone.mainMenu, Phone.press(confirm, "cmdNo"));
        assertEquals(2, new Payment().getAll().size());
    }
}
