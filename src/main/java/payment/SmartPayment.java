package payment;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

import payment.Screen.About;
import payment.Screen.ConfirmClearData;
import payment.Screen.ConfirmExportData;
import payment.Screen.Income;
import payment.Screen.LastTransaction;
import payment.Screen.Outcome;
import payment.Screen.SplashScreen;

/**
 * Main menu MIDlet. Each menu screen gets this MIDlet and the menu list, so its Back command can
 * make the list current again.
 */
public class SmartPayment extends MIDlet implements CommandListener
{
    private Display display;
    private List lstMainMenu;
    /**
     * Matched by identity in commandAction, so this exact instance must be the one added to the
     * menu.
     */
    private Command cmdExit = new Command("ออก",    Command.EXIT, 0);
    Ticker ticker = new Ticker("Smart Payment : ระบบบันทึกรายรับ-รายจ่าย");

    public void startApp()
    {
        // เรียกใช้งานหน้าจอ
        display = Display.getDisplay(this);

        // ขั้นตอนที่ 1 สร้างหน้าจอ SplashScreen
        SplashScreen scrLogo = new SplashScreen();

        // ให้ แสดงหน้าจอ SplashScreen
        display.setCurrent(scrLogo);
        // The splash stays current for 3 seconds before the icons load. Any exception here, such
        // as a missing image or an interrupt, skips building the menu, so the splash screen stays
        // on.
        try
        {
            //-- แสดงหน้าจอ SplashScreen อยู่ 3 วินาที
            //-- ก่อนที่จะเข้าสู้หน้าเมนูหลัก

            // หยุดการทำงานชั่วคราว 3000 ms = 3 วินาที    
            Thread.sleep(3000);

            // ขั้นตอนที่ 2 โหลดรูป (Icon) ให้กับ เมนูของแอพพลิเคชั่น

            Image imgGetMoney = Image.createImage("/payment/Images/GetMoney.png");

            Image imgPayMoney = Image.createImage("/payment/Images/PayMoney.png");

            Image imgViewReport = Image.createImage("/payment/Images/ViewReport.png");

            Image imgExportData = Image.createImage("/payment/Images/ExportData.png");

            Image imgClearData = Image.createImage("/payment/Images/ClearData.png");

            Image imgAbout = Image.createImage("/payment/Images/About.png");

            // ขั้นตอนที่ 3 สร้างเมนูหลัก (Main Menu)

            // Constructs a new empty List screen, specifying its title and the type of choice it will implement.

            lstMainMenu = new List("Smart Payment!", List.IMPLICIT);

            // Appends an item to the List.

            lstMainMenu.append("บันทึกรายรับ", imgGetMoney);

            lstMainMenu.append("บันทึกรายจ่าย", imgPayMoney);

            lstMainMenu.append("10 รายการล่าสุด", imgViewReport);

            lstMainMenu.append("ส่งออกข้อมูล", imgExportData);

            lstMainMenu.append("ล้างข้อมูล", imgClearData);

            lstMainMenu.append("เกี่ยวกับโปรแกรม", imgAbout);

            // Adds the specified command to the Screen.
            lstMainMenu.addCommand(cmdExit);

            // Registers a CommandListener.
            lstMainMenu.setCommandListener(this);

            // Adds a ticker to this List. 
            // If a ticker is already present on this Screen, this method replaces it. 
            // A null reference may be used to remove the ticker.
            lstMainMenu.setTicker(ticker);

            // Requests that the display show the specified Displayable. 
            display.setCurrent(lstMainMenu);

        } catch (Exception ex)
        {
            // แสดงรายละเอียดของ exception
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Nothing is held open between calls. Payment opens and closes the record store around each
     * operation.
     */
    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
    }

    public void commandAction(Command command, Displayable s)
    {
        if (command == cmdExit)
        {
            destroyApp(true);
            notifyDestroyed();
            return;
        }
        // The cases follow the order of the append calls above. Reordering or inserting a menu
        // item means renumbering these cases.
        switch (lstMainMenu.getSelectedIndex())
        {
            case 0:         // บันทึกรายรับ

                new Income(this, lstMainMenu);
                break;

            case 1:         // บันทึกรายจ่าย

                new Outcome(this, lstMainMenu);
                break;

            case 2:         // เรียกดูรายการ 10 รายการล่าสุด

                new LastTransaction(this, lstMainMenu);
                break;
            // The confirm screens shown here make themselves current in their constructors, so no
            // reference needs keeping.
            case 3:         // ส่งออกข้อมูล

                new ConfirmExportData(this, lstMainMenu);
                break;
            case 4:         // ล้างข้อมูล

                new ConfirmClearData(this, lstMainMenu);
                break;
            case 5:         // เกี่ยวกับโปรแกรม

                // About shows itself on construction. Its Back command returns to lstMainMenu.
                new About(this, lstMainMenu);
                break;
        }
    }
}
