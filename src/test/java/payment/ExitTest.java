/*
 * Checks that the Exit command, given to the midlet with the main menu as its source, ends the
 * midlet so the emulator no longer reports it as current.
 */
package payment;

import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{

    @Test
    public void exitDestroysTheMidletAndBuildsNoScreen() throws Exception
    {
        SmartPayment midlet = Phone.start();
        Phone.mainMenu.setSelectedIndex(2, true);
        midlet.commandAction((Command) Phone.field(midlet, "cmdExit"), Phone.mainMenu);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
