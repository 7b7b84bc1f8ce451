/*
 * Builds the about screen: a version line, a logo image loaded from the application's resources,
 * and a contact line, then makes itself current as soon as it is constructed. The Back command
 * returns to whichever list was passed in.
 */
package payment.Screen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * หน้าจอเกี่ยวกับโปรแกรม
 */
public class About extends Form implements CommandListener
{

    Display display;
    private Command cmdBack = new Command("กลับ", Command.BACK, 0);
    List preMenu;

    public About(MIDlet midlet, List previousMenu)
    {
        super("เกี่ยวกับโปรแกรม");

        display = Display.getDisplay(midlet);
        preMenu = previousMenu;
        append("Smart Payment v.1.0\n\nDevelope by:\n");

        // If the image cannot be loaded, the exception is ignored, so the screen still appears
        // with only its text.
        try
        {
            Image imgLogo = Image.createImage("/payment/Images/developer.png");
            append(imgLogo);
        } catch (Exception ex)
        {
        }
        append("\nนักพัฒนาตัวอย่าง\ndeveloper@example.com");
        // Anything from here on down is just ordinary command setup    

        addCommand(cmdBack);
        setCommandListener(this);
        display.setCurrent(this);
    }

    public void commandAction(Command command, Displayable s)
    {
        // Back is the only command added, so any other command does nothing.
        if (command == cmdBack)
        {
            display.setCurrent(preMenu); // แสดงเมนูหลัก
            return;
        }
    }
}
