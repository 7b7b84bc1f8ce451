/*
 * Checks the main menu shown after start: its six entries in order with Exit as its first command.
 * Also checks the About screen's text and that its Back command returns to the menu.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

import payment.Screen.About;

public class MainMenuTest
{

    @Before
    public void start() throws Exception
    {
        Phone.start();
    }

    @Test
    public void showsSixEntriesAndExitAfterTheSplash() throws Exception
    {
        String[] entries = {"บันทึกรายรับ", "บันทึกรายจ่าย", "10 รายการล่าสุด", "ส่งออกข้อมูล",
            "ล้างข้อมูล", "เกี่ยวกับโปรแกรม"};
        assertEquals(entries.length, Phone.mainMenu.size());
        for (int i = 0; i < entries.length; i++)
        {
            assertEquals(entries[i], Phone.mainMenu.getString(i));
        }
        // getCommands is reached through reflection with access forced. Exit must be the first
        // element of the Vector it returns.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        assertEquals(Phone.field(Phone.midlet, "cmdExit"),
                ((Vector) commands.invoke(Phone.mainMenu)).elementAt(0));
    }

    @Test
    public void aboutShowsItsTextAndBackReturns() throws Exception
    {
        About about = (About) Phone.select(Phone.mainMenu, 5);
        assertEquals("Smart Payment v.1.0\n\nDevelope by:\n", ((StringItem) about.get(0)).getText());
        // Items 0 and 2 carry the text; item 1 between them is not checked.
        assertEquals("\nนักพัฒนาตัวอย่าง\ndeveloper@example.com", ((StringItem) about.get(2)).getText());
        assertSame(Phone.mainMenu, Phone.press(about, "cmdBack"));
    }
}
