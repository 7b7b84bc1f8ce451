/*
 * Shows up to ten payment records from the store in a five-column table, with a line above it
 * giving the total number of stored records. The table model is first filled with ten blank rows
 * and then overwritten row by row, so when there are fewer records the remaining rows stay empty.
 */
package payment.Screen;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.netbeans.microedition.lcdui.SimpleTableModel;
import org.netbeans.microedition.lcdui.TableItem;

import payment.Entity.Payment;

public class LastTransaction extends Form implements CommandListener {

    private Display display;
    private Command cmdBack = new Command("กลับ", Command.BACK, 0);
    private List preMenu;
    private TableItem tablePayment;
    private SimpleTableModel tableModelPayment;
    private String[][] items;
    private String[] colNames;

    public LastTransaction(MIDlet midlet, List previousMenu) {
        super("10 รายการล่าสุด");
        display = Display.getDisplay(midlet);
        preMenu = previousMenu;
        addCommand(cmdBack);
        setCommandListener(this);

        tablePayment = new TableItem(display, null);
        // FormatTable and SetModel must run before setModel and append. SetModel both builds
        // tableModelPayment and appends the record-count line, which has to come before the table.
        FormatTable();
        SetModel();
        tablePayment.setModel(tableModelPayment);
        append(tablePayment);
        // The form is made current first, since a platform may do nothing on setCurrentItem.
        display.setCurrent(this);
        display.setCurrentItem(tablePayment);
    }

    private void FormatTable() {
        Font fontHeader = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM);
        Font fontTitle = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        Font fontValues = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

        tablePayment.setBorders(true);
        tablePayment.setHeadersFont(fontHeader);
        tablePayment.setTitleFont(fontHeader);
        tablePayment.setTitleFont(fontTitle);
        tablePayment.setValuesFont(fontValues);
        tablePayment.setLayout(TableItem.LAYOUT_NEWLINE_BEFORE | TableItem.LAYOUT_VCENTER | TableItem.LAYOUT_CENTER);
    }

    private void SetModel() {
        tableModelPayment = new SimpleTableModel();
        colNames = new String[]{"วันที่", "เวลา", "รับ", "จ่าย", "รายละเอียด"};
        tableModelPayment.setColumnNames(colNames);
        try {
            Payment payment = new Payment();
            // Ten rows are requested from the store and the loop also stops at ten, so the table
            // never grows beyond the ten preset rows.
            int maxRecord = 10;
            Vector result = payment.getAll(maxRecord);
            append("จาก " + payment.getRecordNums() + " รายการ");
            // These preset blank rows give the model its ten-by-five shape, and the setValue calls
            // below write into these cells.
            items = new String[][]{
                {"", "", "", "", ""}, {"", "", "", "", ""},
                {"", "", "", "", ""}, {"", "", "", "", ""},
                {"", "", "", "", ""}, {"", "", "", "", ""},
                {"", "", "", "", ""}, {"", "", "", "", ""},
                {"", "", "", "", ""}, {"", "", "", "", ""},};
            tableModelPayment.setValues(items);
            for (int i = 0; i < result.size(); i++) {
                if (i == maxRecord) {
                    break;
                }
                payment = (Payment) result.elementAt(i);
                // setValue takes the column first and the row second. Amounts are shown through
                // String.valueOf, so an income of 150 appears as 150.0.
                tableModelPayment.setValue(0, i, payment.getDate());
                tableModelPayment.setValue(1, i, payment.getTime());
                tableModelPayment.setValue(2, i, String.valueOf(payment.getIncomeAmount()));
                tableModelPayment.setValue(3, i, String.valueOf(payment.getOutcomeAmount()));
                tableModelPayment.setValue(4, i, payment.getDetail());
            }
        } catch (Exception ex) {
            // On any store error the count line is cleared and the message is shown instead. The
            // constructor still appends the table with whatever rows were already set.
            deleteAll();
            append(ex.getMessage());
        }
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == cmdBack) {
            display.setCurrent(preMenu);
        }
    }
}
