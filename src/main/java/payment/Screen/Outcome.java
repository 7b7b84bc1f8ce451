/*
 * Shows a list of expense categories in place of this form. Choosing one opens an amount-entry
 * screen in outcome mode, and Back returns to the caller's menu. It mirrors the income screen and
 * differs only in its categories, its title and the "Pay" mode.
 */
package payment.Screen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class Outcome extends Form implements CommandListener {

    Display display;
    List lstMenu = new List("เลือกรายการจ่าย", List.IMPLICIT);
    private Command cmdBack = new Command("กลับ", Command.BACK, 0);
    List preMenu;
    MIDlet midlet;

    public Outcome(MIDlet _midlet, List previousMenu) {
        super("บันทึกรายจ่าย");
        midlet = _midlet;
        display = Display.getDisplay(midlet);
        preMenu = previousMenu;        
        lstMenu.append("ค่าอาหาร", null);
        lstMenu.append("ค่าเครื่องดื่ม", null);
        lstMenu.append("ค่าของใช้เบ็ดเตล็ด", null);
        lstMenu.append("ค่าโดยสาร", null);
        lstMenu.append("ค่าขนม", null);
        lstMenu.append("ค่าที่พัก", null);
        lstMenu.append("ค่าน้ำ", null);
        lstMenu.append("ค่าไฟ", null);
        lstMenu.append("ค่าน้ำมัน/ก๊าซ รถ", null);
        lstMenu.append("ค่างวดรถ", null);
        lstMenu.append("ค่าเครื่องแต่งกาย", null);
        lstMenu.append("ค่าเครื่องสำอาง", null);
        lstMenu.append("ค่าโทรศัพท์", null);
        lstMenu.append("ค่าอินเทอร์เน็ต", null);
        lstMenu.append("อื่นๆ", null);
        lstMenu.addCommand(cmdBack);
        lstMenu.setCommandListener(this);


        // The category list, not this Form, is made current; the Form gets no items.
        display.setCurrent(lstMenu);
    }

    public void commandAction(Command command, Displayable displayable) {

        if (command == cmdBack) {
            display.setCurrent(preMenu);
        } else {
            // Any command other than Back here is the implicit list's select. "Pay" makes the
            // saved amount an outcome, and lstMenu becomes that screen's return target after Save
            // or Back.
            new InputMoneyAmount(midlet, lstMenu, "Pay", lstMenu.getString(lstMenu.getSelectedIndex()));
        }
    }
}
