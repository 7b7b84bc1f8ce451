/*
 * Asks the user to confirm wiping all data. Yes builds a ClearData, which deletes the store and
 * shows the result. No returns to the previous menu.
 */
package payment.Screen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * หน้าจอยืนยันการเคลียร์ข้อมูล
 */
public class ConfirmClearData extends Form implements CommandListener
{

    Display display;
    private Command cmdYes = new Command("ใช่", Command.OK, 0);
    private Command cmdNo = new Command("ไม่ใช่", Command.CANCEL, 1);
    MIDlet midlet;
    List preMenu;

    public ConfirmClearData(MIDlet _midlet, List previousMenu)
    {
        super("ยืนยัน");

        midlet = _midlet;
        display = Display.getDisplay(midlet);
        preMenu = previousMenu;

        // แสดงข้อความ ยืนยัน การล้างข้อมูลทั้งหมด  
        append("คุณต้องการล้างข้อมูลทั้งหมด ใช่หรือไม่?");

        // เตรียมควบคุมการใช้งาน
        addCommand(cmdYes);
        addCommand(cmdNo);
        setCommandListener(this);
        display.setCurrent(this);
    }

    public void commandAction(Command command, Displayable s)
    {
        // ClearData receives the original menu, not this form, so the result dialog's Back skips
        // this confirmation screen.
        if (command == cmdYes)
        {
            // แสดงหน้าจอ ล้างข้อมูล
            new ClearData(midlet, preMenu);
        }
        // A separate check is harmless here, because a command matches at most one of the two.
        if (command == cmdNo)
        {
            // แสดงเมนูหลัก
            display.setCurrent(preMenu);
            return;
        }
    }
}
