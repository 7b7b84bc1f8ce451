/*
 * Holds the record store name that every database operation opens.
 */
package payment.Constants;

public class DatabaseConstant
{

    /**
     *  กำหนดชื่อฐานข้อมูลที่ใช้ในการเก็บข้อมูล
     */
    public static String databaseName = "rsPayment";
}
