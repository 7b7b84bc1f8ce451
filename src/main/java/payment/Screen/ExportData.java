/*
 * Writes every stored payment record to a text file on the device through the JSR-75 file
 * connection API. The constructor resolves the destination once, either from a file URL or from a
 * named fileconn.dir system property. ExportToTextFile then replaces any existing file and writes
 * one comma-separated, CRLF-terminated UTF-8 line per record.
 */
package payment.Screen;

import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import payment.Entity.Payment;

public class ExportData {

    private String filePathDestination;
    String fileName = "PaymentData.txt";

    /**
     * A path containing "file:" is taken as a directory URL and the file name is appended
     * directly, so it must already end with a separator. Any other path is a root name such as
     * photos, which is looked up as the fileconn.dir.photos property.
     */
    public ExportData(String path) {
        if (path.indexOf("file:") != -1) {
            filePathDestination = path + fileName;
        } else {
            filePathDestination = System.getProperty("fileconn.dir." + path);
            // The property names a directory; the export file goes inside it
            if (filePathDestination != null) {
                filePathDestination = filePathDestination + fileName;
            }
        }

    }

    public boolean ExportToTextFile() throws Exception {
        Connection con = null;
        OutputStream os = null;
        boolean result = false;

        try {
            con = Connector.open(filePathDestination, Connector.READ_WRITE);
            FileConnection fc = (FileConnection) con;
            // The file is deleted and created again so that no bytes of an older, longer export
            // remain after the new content.
            if (fc.exists()) {
                fc.delete();
            }
            fc.create();
            os = fc.openOutputStream();

            Payment payment = new Payment();
            Vector items = payment.getAll();

            for (int i = 0; i < items.size(); i++) {
                payment = (Payment) items.elementAt(i);
                //Write detail data to text file
                String data = payment.getDate() + ","
                        + payment.getTime() + ","
                        + payment.getIncomeAmount() + ","
                        + payment.getOutcomeAmount() + ","
                        + payment.getDetail() + "\r\n";
                byte[] dataToSave = data.getBytes("utf-8");
                os.write(dataToSave);
            }
            os.flush();
            result = true;
        } catch (Exception ex) {
            // Failures are rethrown as a plain Exception carrying only the message, so true is
            // returned only once every line has been written and flushed.
            throw new Exception(ex.getMessage());
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }

        }
        return result;
    }
}
