/*
 * Deletes the whole record store as soon as it is constructed and reports the result in a
 * DialogMsg. The dialog becomes current at once and its Back leads to the previous menu, so this
 * form is not shown by the code here.
 */
package payment.Screen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import payment.Constants.DatabaseConstant;
import payment.Database.DBManager;

/**
 * ล้างข้อมูลทั้งหมด
 */
public class ClearData extends Form implements CommandListener
{

    private Display display;
    private Command cmdBack = new Command("กลับ", Command.BACK, 0);
    private List preMenu;
    MIDlet midlet;

    public ClearData(MIDlet _midlet, List previousMenu)
    {
        super("ล้างข้อมูล");

        midlet = _midlet;

        display = Display.getDisplay(midlet);
        preMenu = previousMenu;

        addCommand(cmdBack);
        setCommandListener(this);


        // The store is deleted by name without being opened first.
        DBManager dbManager = new DBManager(DatabaseConstant.databaseName);

        try
        {
            // dropDatabase treats a store that does not exist as success, so clearing with no
            // saved data still reports success.
            dbManager.dropDatabase();

            // แสดงหน้าจอ DialogMsg เพื่อแสดงข้อความ
            new DialogMsg(midlet, preMenu, "ผลการทำงาน", "ล้างข้อมูลสำเร็จ");
        } catch (Exception ex)
        {
            // แสดงหน้าจอ DialogMsg เพื่อแสดงข้อความ
            new DialogMsg(midlet, preMenu, "ข้อผิดพลาด", ex.getMessage());
        }
    }

    /**
     * This listener is reached only if the form itself is displayed and Back is pressed.
     */
    public void commandAction(Command command, Displayable s)
    {
        if (command == cmdBack)
        {
            display.setCurrent(preMenu); // แสดงเมนูหลัก
            return;
        }
    }
}
