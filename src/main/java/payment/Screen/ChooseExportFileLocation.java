/*
 * Shows a list of export locations in place of this form and hands the chosen entry to ExportData.
 * On success or failure it shows a DialogMsg whose Back returns to this list, so the user can pick
 * another location. Back on the list returns to the menu that opened this screen.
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
 * หน้าจอเลือกที่จัดเก็บไฟล์ข้อมูลที่ส่งออก
 */
public class ChooseExportFileLocation extends Form implements CommandListener
{

    MIDlet midlet;
    Display display;
    /**
     * An implicit list fires its select command when an entry is chosen, which reaches
     * commandAction below.
     */
    List lstMenu = new List("เลือกที่จัดเก็บไฟล์ข้อมูล", List.IMPLICIT);
    private Command cmdBack = new Command("กลับ", Command.BACK, 0);
    private List preMenu;

    public ChooseExportFileLocation(MIDlet _midlet, List previousMenu)
    {
        // The form itself is never made current; only lstMenu is shown.
        super("กรุณารอสักครู่..");
        midlet = _midlet;
        display = Display.getDisplay(midlet);
        preMenu = previousMenu;

        // Each entry's text is passed unchanged to ExportData as the target. The first eight are
        // bare names and the rest are file URLs.
        lstMenu.append("memorycard", null);
        lstMenu.append("photos", null);
        lstMenu.append("videos", null);
        lstMenu.append("graphics", null);
        lstMenu.append("tones", null);
        lstMenu.append("music", null);
        lstMenu.append("recordings", null);
        lstMenu.append("private", null);
        lstMenu.append("file:///C:/", null);
        lstMenu.append("file:///C:/Received/", null);
        lstMenu.append("file:///C:/Images/", null);
           lstMenu.append("file:///E:/", null);
        lstMenu.append("file:///E:/Received/", null);
        lstMenu.append("file:///E:/Images/", null);

        // The command and listener go on the list rather than the form, because the list is what
        // is displayed.
        lstMenu.addCommand(cmdBack);
        lstMenu.setCommandListener(this);
        display.setCurrent(lstMenu);
    }

    private void exportTextFile()
    {
        try
        {
            ExportData exportData = new ExportData(lstMenu.getString(lstMenu.getSelectedIndex()));

            if (exportData.ExportToTextFile())
            {
                new DialogMsg(midlet, lstMenu, "ผลการทำงาน", "ส่งออกข้อมูลสำเร็จ");
            }

        } catch (Exception ex)
        {
            String errorMsg = ex.getMessage();
            // This message text is swapped for a readable "location not found" message; every
            // other error is shown unchanged.
            if (errorMsg.indexOf("no ':' in URL") != -1)
            {
                errorMsg = "ไม่พบที่จัดเก็บตามที่ระบุ!";
            }
            new DialogMsg(midlet, lstMenu, "ข้อผิดพลาด", errorMsg);
        }
    }

    public void commandAction(Command command, Displayable s)
    {
        if (command == cmdBack)
        {
            display.setCurrent(preMenu); // แสดงเมนูหลัก
            return;
        }
        // Every command except Back, including the list's select, starts an export to the
        // currently selected entry.
        exportTextFile();

    }
}
