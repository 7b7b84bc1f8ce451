/*
 * Asks the user to confirm an export, warning that the existing data file will be removed. Yes
 * opens the location chooser and No returns to the previous menu.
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
 * หน้าจอยืนยันการส่งออกข้อมูล
 */
public class ConfirmExportData extends Form implements CommandListener
{

    Display display;
    private Command cmdYes = new Command("ใช่", Command.OK, 0);
    private Command cmdNo = new Command("ไม่ใช่", Command.CANCEL, 1);
    MIDlet midlet;
    List preMenu;

    public ConfirmExportData(MIDlet _midlet, List previousMenu)
    {
        super("ยืนยัน");

        midlet = _midlet;
        display = Display.getDisplay(midlet);
        preMenu = previousMenu;

        // แสดงข้อความ ยืนยัน การส่งออกข้อมูล  
        append("ระบบจะทำการลบไฟล์ข้อมูลเดิม!");
        // The leading newlines put a blank line between the warning and the question.
        append("\n\nคุณต้องการส่งออกข้อมูล ใช่หรือไม่?");

        // เตรียมควบคุมการใช้งาน
        addCommand(cmdYes);
        addCommand(cmdNo);
        setCommandListener(this);
        display.setCurrent(this);
    }

    public void commandAction(Command command, Displayable s)
    {
        // The chooser receives the original menu, so its Back returns there and skips this
        // confirmation screen.
        if (command == cmdYes)
        {
            // แสดงหน้าจอ เลือกที่จัดเก็บไฟล์ข้อมูล
            new ChooseExportFileLocation(midlet, preMenu);
        }
        if (command == cmdNo)
        {
            // แสดงเมนูหลัก
            display.setCurrent(preMenu);
            return;
        }
    }
}
