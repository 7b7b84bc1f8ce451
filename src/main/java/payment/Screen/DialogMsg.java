/*
 * Shows a message form and makes itself current on construction, so callers only need to create
 * it. Back returns to the list supplied by the caller.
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
 * หน้าจอแสดงข้อความ
 *
 *
 */
public class DialogMsg extends Form implements CommandListener
{

    Display display;
    private Command cmdBack = new Command("กลับ", Command.BACK, 0);
    List preMenu;

    // MIDlet คือ parameter ที่ ส่ง this ของ MIDlet เข้าไป
    public DialogMsg(MIDlet midlet, List previousMenu, String title, String msg)
    {
        // เรียกใช้งาน Form superClass 
        super("ผลการทำงาน");

        display = Display.getDisplay(midlet);
        preMenu = previousMenu;

        append(msg);

        // The constructor's fixed title is replaced here by the caller's title, such as a result
        // or an error heading.
        setTitle(title);

        addCommand(cmdBack);

        setCommandListener(this);

        display.setCurrent(this);
    }

    /**
     * Back is the only command added, so other commands are ignored.
     */
    public void commandAction(Command command, Displayable s)
    {
        if (command == cmdBack)
        {
            // แสดงเมนูหลัก
            display.setCurrent(preMenu);
            return;
        }

    }
}
