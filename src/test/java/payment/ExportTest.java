/*
 * Exercises export from the main menu's fourth entry. Yes opens a list of locations, and choosing
 * one writes PaymentData.txt into that folder under the emulator's file system and shows a result
 * dialog. The tests read the written file straight from the temporary home and cover a fixed
 * folder entry, an entry resolved through a system property, a missing folder and the No command.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

import payment.Screen.ConfirmExportData;
import payment.Screen.DialogMsg;

public class ExportTest
{

    private File storage;

    @Before
    public void start() throws Exception
    {
        Phone.start();
        // Paths such as C:/Received resolve under this folder, and creating C:/Received here lets
        // the exports to it succeed.
        storage = new File(Phone.home, ".microemulator/filesystem");
        new File(storage, "C:/Received").mkdirs();
        Phone.pay("2026-01-01", "09:00:01", 1500, 0, "เงินเดือน");
        Phone.pay("2026-01-02", "21:30:00", 0, 45.5, "ค่าอาหาร");
    }

    /** Export data, Yes, then the location at that entry: returns the dialog's title and text. */
    private static String export(int location) throws Exception
    {
        ConfirmExportData confirm = (ConfirmExportData) Phone.select(Phone.mainMenu, 3);
        List locations = (List) Phone.press(confirm, "cmdYes");
        DialogMsg dialog = (DialogMsg) Phone.select(locations, location);
        return dialog.getTitle() + ": " + ((StringItem) dialog.get(0)).getText();
    }

    private String exported(String folder) throws Exception
    {
        return new String(Files.readAllBytes(new File(storage, folder + "PaymentData.txt").toPath()),
                StandardCharsets.UTF_8);
    }

    @Test
    public void writesALineAPaymentAndReplacesTheFile() throws Exception
    {
        // Payments come out newest first, one comma-separated line each, ending in CR LF. Amounts
        // are written as doubles, so 1500 becomes 1500.0.
        assertEquals("ผลการทำงาน: ส่งออกข้อมูลสำเร็จ", export(9));
        assertEquals("2026-01-02,21:30:00,0.0,45.5,ค่าอาหาร\r\n"
                + "2026-01-01,09:00:01,1500.0,0.0,เงินเดือน\r\n", exported("C:/Received/"));
        Phone.pay("2026-01-03", "08:00:00", 0, 20, "ค่าน้ำ");
        // A second export after a third payment must leave three lines, not five, so the file is
        // replaced rather than appended to.
        assertEquals("ผลการทำงาน: ส่งออกข้อมูลสำเร็จ", export(9));
        assertEquals(3, exported("C:/Received/").split("\r\n").length);
    }

    @Test
    public void aNamedLocationWritesToTheFolderItsPropertyGives() throws Exception
    {
        // Entry 1 takes its folder from this property, which here points at the folder the setup
        // made.
        System.setProperty("fileconn.dir.photos", "file:///C:/Received/");
        assertEquals("ผลการทำงาน: ส่งออกข้อมูลสำเร็จ", export(1));
        assertEquals(2, exported("C:/Received/").split("\r\n").length);
    }

    @Test
    public void aMissingFolderShowsTheErrorAndWritesNothing() throws Exception
    {
        // Entry 13 leads to a folder that setup never created. Only the title before the colon is
        // checked, and no E:/Images folder may appear afterwards.
        assertEquals("ข้อผิดพลาด", export(13).split(":")[0]);
        assertFalse(new File(storage, "E:/Images").exists());
    }

    @Test
    public void noReturnsToTheMainMenu() throws Exception
    {
        ConfirmExportData confirm = (ConfirmExportData) Phone.select(Phone.mainMenu, 3);
        assertSame(Phone.mainMenu, Phone.press(confirm, "cmdNo"));
    }
}
