/*
 * Tests Payment and its store directly rather than through screens. The byte form must round-trip
 * every field, and getAll must cap its result while the record count stays complete. Insert must
 * fail when nothing can be stored, and DBManager.close must delete the store only when it holds no
 * records.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import payment.Constants.DatabaseConstant;
import payment.Database.DBManager;
import payment.Entity.Payment;

public class PaymentTest
{

    @Test
    public void theByteFormReadsBackEveryField()
    {
        Payment payment = new Payment();
        payment.setDate("2026-01-31");
        payment.setTime("09:05");
        payment.setIncomeAmount(12.5);
        payment.setOutcomeAmount(3.25);
        // This length is taken before setDetail, so 37 is the size with the detail still at its
        // default.
        assertEquals(37, payment.toBytes().length);
        // A Thai detail with a slash and a space checks that multibyte text and separator
        // characters survive the round trip.
        payment.setDetail("ค่าน้ำมัน/ก๊าซ รถ");
        Payment read = new Payment();
        read.load(payment.toBytes());
        assertEquals(Arrays.asList("2026-01-31", "09:05", 12.5, 3.25, "ค่าน้ำมัน/ก๊าซ รถ"),
                Arrays.asList(read.getDate(), read.getTime(), read.getIncomeAmount(),
                        read.getOutcomeAmount(), read.getDetail()));
    }

    @Test
    public void getAllStopsAtMaxNewestFirstAndCountsAll() throws Exception
    {
        Phone.start();
        for (int i = 10; i < 22; i++)
        {
            Phone.pay("2026-01-" + i, "09:00:00", i, 0, "อื่นๆ");
        }
        Payment payment = new Payment();
        Vector latest = payment.getAll(10);
        assertEquals(10, latest.size());
        assertEquals(12, payment.getRecordNums());
        assertEquals("2026-01-21", ((Payment) latest.elementAt(0)).getDate());
        // With a limit of 10, the newest ten come back newest first: the 21st down to the 12th,
        // leaving out the 10th and 11th. getRecordNums still counts all 12.
        assertEquals("2026-01-12", ((Payment) latest.elementAt(9)).getDate());
        // A limit of 0 returns all 12 records.
        assertEquals(12, payment.getAll(0).size());
    }

    @Test
    public void insertFailsWhenNothingIsStored() throws Exception
    {
        Phone.start();
        Payment payment = new Payment();
        // With no detail toBytes gives null, so the store adds nothing.
        payment.setDetail(null);
        try
        {
            payment.insert();
            fail("reported as saved");
        } catch (Exception ex)
        {
            assertEquals("บันทึกข้อมูลไม่สำเร็จ", ex.getMessage());
        }
        // listRecordStores returns null when no store exists, so the failed insert left no store
        // behind.
        assertNull(RecordStore.listRecordStores());
    }

    @Test
    public void closeDropsAnEmptyStoreOnly() throws Exception
    {
        Phone.start();
        DBManager store = new DBManager(DatabaseConstant.databaseName);
        store.open();
        store.close();
        // Closing a store with no records deletes it. After one record is added, closing keeps it
        // under the database name.
        assertNull(RecordStore.listRecordStores());
        store.open();
        store.addData(new byte[] {1}, 0);
        store.close();
        assertEquals(DatabaseConstant.databaseName, RecordStore.listRecordStores()[0]);
    }
}
