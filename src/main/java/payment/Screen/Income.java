/*
 * Shows a list of income categories in place of this form. Choosing a category opens an
 * amount-entry screen in income mode, and Back returns to the caller's menu.
 */
package payment.Screen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class Income extends Form implements CommandListener {

    List lstMenu = new List("เลือกรายการรับ", List.IMPLICIT);
    Display display;
    private Command cmdBack = new Command("กลับ", Command.BACK, 0);
    List preMenu;
    MIDlet midlet;

    public Income(MIDlet _midlet, List previousMenu) {        
        super("บันทึกรายรับ");
        midlet = _midlet;
        display = Display.getDisplay(midlet);
        preMenu = previousMenu;        
        lstMenu.append("เงินเดือน", null);
        lstMenu.append("รายได้พิเศษ", null);
        lstMenu.append("ยอดยกมา", null);
        lstMenu.append("อื่นๆ", null);
        lstMenu.addCommand(cmdBack);
        lstMenu.setCommandListener(this);


        // Only the category list is made current; the Form this class extends receives no items
        // and is never shown.
        display.setCurrent(lstMenu);

    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == cmdBack) {
            display.setCurrent(preMenu);
        } else {
            // Any command other than Back is the implicit list's select. Mode "Get" makes the
            // entry record income, and passing lstMenu makes Back and Save in that screen return
            // here.
            new InputMoneyAmount(midlet, lstMenu, "Get", lstMenu.getString(lstMenu.getSelectedIndex()));

        }
    }
}
