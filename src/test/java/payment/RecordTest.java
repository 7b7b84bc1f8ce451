/*
 * Drives recording income and expenses through the screens. A main menu entry opens a category
 * list, the first category opens an amount form, and Save stores a Payment stamped with the
 * current date and time, then shows the category list again. Empty or zero amounts bring an Alert
 * and store nothing. The last-transactions screen is checked for its total count, its rows newest
 * first and its Back command.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

import payment.Entity.Payment;
import payment.Screen.InputMoneyAmount;
import payment.Screen.LastTransaction;

public class RecordTest
{

    @Before
    public void start() throws Exception
    {
        Phone.start();
    }

    /**
     * Chooses a main menu entry, then the first category in the list it shows, enters the amount
     * and saves it. Returns the screen shown after saving.
     */
    private static Displayable save(int entry, String amount) throws Exception
    {
        List categories = (List) Phone.select(Phone.mainMenu, entry);
        // Category 0 is the first in each list; its text is the detail the tests below expect for
        // income and for expenses.
        InputMoneyAmount input = (InputMoneyAmount) Phone.select(categories, 0);
        ((TextField) input.get(0)).setString(amount);
        return Phone.press(input, "cmdSave");
    }

    /** Saves, sees the category list again, and returns the one payment stored. */
    private static Payment saved(int entry, String amount) throws Exception
    {
        Displayable next = save(entry, amount);
        // After a successful save the screen is a List, but not the main menu, so it is the
        // category list again.
        assertTrue(next instanceof List && next != Phone.mainMenu);
        Vector all = new Payment().getAll();
        assertEquals(1, all.size());
        return (Payment) all.elementAt(0);
    }

    @Test
    public void recordsIncomeWithTodaysDateAndTime() throws Exception
    {
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Payment payment = saved(0, "1500");
        String after = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String when = payment.getDate() + " " + payment.getTime();
        assertTrue(when, when.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Both stamps use the same yyyy-MM-dd HH:mm:ss form, so string order equals time order.
        // The saved stamp must fall between the times taken before and after saving.
        assertTrue(when, before.compareTo(when) <= 0 && when.compareTo(after) <= 0);
        assertEquals(Arrays.asList(1500.0, 0.0, "เงินเดือน"), Arrays.asList(
                payment.getIncomeAmount(), payment.getOutcomeAmount(), payment.getDetail()));
    }

    @Test
    public void recordsAnExpense() throws Exception
    {
        Payment payment = saved(1, "45");
        assertEquals(Arrays.asList(0.0, 45.0, "ค่าอาหาร"), Arrays.asList(
                payment.getIncomeAmount(), payment.getOutcomeAmount(), payment.getDetail()));
    }

    @Test
    public void refusesAnEmptyOrZeroAmount() throws Exception
    {
        // The first save gives an empty amount to income and the second gives zero to expenses;
        // each must bring an Alert instead of a stored record.
        assertTrue(save(0, "") instanceof Alert);
        assertTrue(save(1, "0") instanceof Alert);
        assertEquals(0, new Payment().getAll().size());
    }

    @Test
    public void lastTransactionsShowsTheCountAndThePaymentsNewestFirst() throws Exception
    {
        String[][] rows = {{"2026-01-03", "09:00:03", "0.0", "45.0", "ค่าอาหาร"},
            {"2026-01-02", "09:00:02", "1500.0", "0.0", "เงินเดือน"},
            {"2026-01-01", "09:00:01", "0.0", "20.5", "ค่าน้ำ"}};
        // Rows are inserted from the last one up, oldest first, so a newest-first table should
        // match the rows in listed order.
        for (int i = rows.length - 1; i >= 0; i--)
        {
            Phone.pay(rows[i][0], rows[i][1], Double.parseDouble(rows[i][2]),
                    Double.parseDouble(rows[i][3]), rows[i][4]);
        }
        LastTransaction screen = (LastTransaction) Phone.select(Phone.mainMenu, 2);
        assertEquals("จาก 3 รายการ", ((StringItem) screen.get(0)).getText());
        // The grid is read straight from the screen's items field.
        String[][] table = (String[][]) Phone.field(screen, "items");
        for (int i = 0; i < rows.length; i++)
        {
            assertEquals(Arrays.asList(rows[i]), Arrays.asList(table[i]));
        }
        // The grid has a fourth row even with only three payments, and that row's first cell is
        // empty.
        assertEquals("", table[3][0]);
        assertSame(Phone.mainMenu, Phone.press(screen, "cmdBack"));
    }
}
