/*
 * Collects a positive amount for one category, stamps it with the current local date and time, and
 * stores it as a payment record. The mode string decides whether the amount is saved as income or
 * as outcome. The previous list is shown again after a successful save or on Back.
 */
package payment.Screen;

import java.util.Calendar;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import payment.Entity.Payment;

public class InputMoneyAmount extends Form implements CommandListener {

    private Display display;
    private Command cmdBack = new Command("กลับ", Command.BACK, 0);
    private Command cmdSave = new Command("บันทึก", Command.OK, 1);
    private List preMenu;
    /**
     * NUMERIC limits entry to at most seven characters, so the largest amount is 9999999.
     */
    private TextField txtAmount = new TextField("ระบุยอดเงิน", null, 7, TextField.NUMERIC);
    private String mode;
    private String detail;

    public InputMoneyAmount(MIDlet midlet, List previousMenu, String _mode, String _detail) {
        super("[" + _detail + "] \n\n");
        mode = _mode;
        detail = _detail;
        display = Display.getDisplay(midlet);
        preMenu = previousMenu;
        append(txtAmount);
        addCommand(cmdBack);
        addCommand(cmdSave);
        setCommandListener(this);
        display.setCurrent(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == cmdBack) {
            display.setCurrent(preMenu);
        } else if (command == cmdSave) {
            // Empty, zero or negative input, such as "0", triggers the warning. The length check
            // runs first, so parseDouble never sees an empty string.
            if (txtAmount.getString().length() == 0
                    || Double.parseDouble(txtAmount.getString()) <= 0) {
                Alert alert = new Alert("คำเตือน", "กรุณาระบุ "
                        + "ยอดเงินด้วยครับ!", null, AlertType.WARNING);
                alert.setTimeout(Alert.FOREVER);
                display.setCurrent(alert);
            } else {
                Payment payment = new Payment();
                Calendar currentDateTime = Calendar.getInstance();

                int year = currentDateTime.get(Calendar.YEAR);
                int month = currentDateTime.get(Calendar.MONTH);
                int day = currentDateTime.get(Calendar.DATE);
                int hour = currentDateTime.get(Calendar.HOUR_OF_DAY);
                int minute = currentDateTime.get(Calendar.MINUTE);
                int second = currentDateTime.get(Calendar.SECOND);

                // Calendar.MONTH counts from zero, hence month + 1. Single-digit months and days
                // get a leading zero, so month index 2 and day 7 become -03-07 in a yyyy-MM-dd
                // string.
                String paymentDate = String.valueOf(year) + "-"
                        + (month + 1 < 10 ? "0" : "") + String.valueOf(month + 1) + "-"
                        + (day < 10 ? "0" : "") + String.valueOf(day);

                // Hours come from the 24-hour field and each part is padded to two digits, so
                // 9:05:30 in the morning gives "09:05:30".
                String paymentTime = (hour < 10 ? "0" : "") + String.valueOf(hour) + ":"
                        + (minute < 10 ? "0" : "") + String.valueOf(minute) + ":"
                        + (second < 10 ? "0" : "") + String.valueOf(second);

                double paymentAmount = Double.parseDouble(txtAmount.getString());

                payment.setDate(paymentDate);
                payment.setTime(paymentTime);
                payment.setDetail(detail);
                // Only "Get" and "Pay" set an amount; any other mode leaves both amounts at
                // whatever a new Payment starts with.
                if (mode.equals("Get")) {
                    payment.setIncomeAmount(paymentAmount);
                } else if (mode.equals("Pay")) {
                    payment.setOutcomeAmount(paymentAmount);
                }
                
                try {              
                    payment.insert();
                    display.setCurrent(preMenu);
                } catch (Exception ex) {
                    // On a failed insert the text field is removed before the error alert shows,
                    // so the form the alert returns to is left empty.
                    deleteAll();
                    Alert alert = new Alert("ข้อผิดพลาด", ex.getMessage(), null, AlertType.ERROR);
                    alert.setTimeout(Alert.FOREVER);
                    display.setCurrent(alert);
                }
            }
        }
    }
}
