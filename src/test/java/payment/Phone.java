package payment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import payment.Constants.DatabaseConstant;
import payment.Entity.Payment;

/**
 * Starts SmartPayment once a test JVM in headless MicroEmulator, with its record store in memory
 * and its file system under a new home folder, and drives its screens as the program joins them.
 */
final class Phone
{

    static SmartPayment midlet;
    static List mainMenu;
    static File home;

    private Phone()
    {
    }

    /** The phone with the main menu shown and no record store. */
    static SmartPayment start() throws Exception
    {
        if (midlet == null)
        {
            home = Files.createTempDirectory("phone").toFile();
            System.setProperty("user.home", home.getPath());
            Thread emulator = new Thread(() -> Headless.main(new String[] {"--rms", "memory",
                "--appclassloader", "system", "--impl", "org.microemu.cldc.file.FileSystem",
                "payment.SmartPayment"}));
            emulator.setDaemon(true);
            emulator.start();
            // The Display is asked for only once startApp holds it: two first calls at once would
            // make two.
            await(() -> MIDletBridge.getCurrentMIDlet() instanceof SmartPayment
                    && field(MIDletBridge.getCurrentMIDlet(), "display") != null, "no MIDlet started");
            midlet = (SmartPayment) MIDletBridge.getCurrentMIDlet();
            await(() -> current() instanceof List, "no main menu");
            mainMenu = (List) current();
        }
        try
        {
            RecordStore.deleteRecordStore(DatabaseConstant.databaseName);
        } catch (RecordStoreNotFoundException ex)
        {
        }
        return midlet;
    }

    static Displayable current()
    {
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Gives a screen's command to the listener that the program set on it, and returns the next
     * screen shown.
     */
    static Displayable command(Displayable screen, Command command) throws InterruptedException
    {
        Displayable before = current();
        ((CommandListener) field(screen, "listener")).commandAction(command, screen);
        await(() -> current() != before, "no screen shown after " + screen);
        return current();
    }

    /** Waits up to 10 s for the condition, as the display shows screens in its own thread. */
    private static void await(BooleanSupplier condition, String failure) throws InterruptedException
    {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean())
        {
            throw new AssertionError(failure);
        }
    }

    /** Selects a list's entry, as Return does. */
    static Displayable select(List list, int entry) throws InterruptedException
    {
        list.setSelectedIndex(entry, true);
        return command(list, List.SELECT_COMMAND);
    }

    /** Gives a screen the command that it holds in the named field. */
    static Displayable press(Displayable screen, String command) throws InterruptedException
    {
        return command(screen, (Command) field(screen, command));
    }

    /** Saves a payment as InputMoneyAmount does. */
    static void pay(String date, String time, double income, double outcome, String detail)
            throws Exception
    {
        Payment payment = new Payment();
        payment.setDate(date);
        payment.setTime(time);
        payment.setIncomeAmount(income);
        payment.setOutcomeAmount(outcome);
        payment.setDetail(detail);
        payment.insert();
    }

    /** A field's value, private ones and those of a superclass too. */
    static Object field(Object owner, String name)
    {
        for (Class type = owner.getClass(); type != null; type = type.getSuperclass())
        {
            try
            {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException ex)
            {
            } catch (IllegalAccessException ex)
            {
                throw new AssertionError(ex);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
