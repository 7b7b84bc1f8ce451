package payment.Entity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;

import payment.Constants.DatabaseConstant;
import payment.Database.DBManager;

/**
 * One record per transaction, holding both an income and an outcome amount.
 */
public class Payment
{

    private int id;
    private String date = "";
    private String time = "";
    private double incomeAmount = 0;
    private double outcomeAmount = 0;
    /**
     * Set only by getAll, to the store's count before reading. It stays 0 on an instance that has
     * not called getAll.
     */
    private int recordNums = 0;
    private String detail = "";

    /**
     * @return the id
     */
    public int getID()
    {
        return id;
    }

    /**
     * @param _id the id to set
     */
    public void setID(int _id)
    {
        id = _id;
    }

    /**
     * @return the date
     */
    public String getDate()
    {
        return date;
    }

    /**
     * @param _date the date to set
     */
    public void setDate(String _date)
    {
        date = _date;
    }

    /**
     * @return the time
     */
    public String getTime()
    {
        return time;
    }

    /**
     * @param _time the time to set
     */
    public void setTime(String _time)
    {
        time = _time;
    }

    /**
     * @return the amount
     */
    public double getIncomeAmount()
    {
        return incomeAmount;
    }

    /**
     * @param _incomeAmount the amount to set
     */
    public void setIncomeAmount(double _incomeAmount)
    {
        incomeAmount = _incomeAmount;
    }

    /**
     * @return the amount
     */
    public double getOutcomeAmount()
    {
        return outcomeAmount;
    }

    /**
     * @param _outcomeAmount the amount to set
     */
    public void setOutcomeAmount(double _outcomeAmount)
    {
        outcomeAmount = _outcomeAmount;
    }

    /**
     * @return the detail
     */
    public String getDetail()
    {
        return detail;
    }

    /**
     * @param _detail the detail to set
     */
    public void setDetail(String _detail)
    {
        detail = _detail;
    }

    /**
     * @return จำนวน record ทั้งหมด (ในฐานข้อมูล) ที่นับได้จากการเรียก getAll
     */
    public int getRecordNums()
    {
        return recordNums;
    }

    /**
     * Field order is date, time, income, outcome, detail, and load reads in exactly this order.
     * Changing it makes stored records unreadable. Each string costs 2 bytes plus its UTF-8
     * length, and each double costs 8. For example, a 10-byte date, a 5-byte time and an empty
     * detail give 12 + 7 + 8 + 8 + 2 = 37 bytes. writeUTF rejects strings longer than 65535
     * encoded bytes.
     */
    public byte[] toBytes()
    {
        byte result[] = null;
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            // Now write database fields
            dos.writeUTF(date);
            dos.writeUTF(time);
            dos.writeDouble(incomeAmount);
            dos.writeDouble(outcomeAmount);
            dos.writeUTF(detail);

            result = baos.toByteArray();

            baos.close();
            dos.close();
        } catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }
        // Null if writing failed.
        return result;
    }

// Read an object from the byte array
    public void load(byte[] data)
    {
        // Truncated or malformed data stops reading at the failing field. Fields read before it
        // keep their new values, and the rest keep the old ones.
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(bais);

        try
        {
            // Read primitive fields
            date = dis.readUTF();
            time = dis.readUTF();
            incomeAmount = dis.readDouble();
            outcomeAmount = dis.readDouble();
            detail = dis.readUTF();
        } catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }

    }

    /**
     * Opens, adds and closes the store on every call. After a successful add the store holds at
     * least one record, so close does not delete it.
     */
    public void insert() throws Exception
    {
        try
        {
            // เรียก database manager เพื่อเปิดใช้งานฐานข้อมูล
            DBManager dbManager = new DBManager(DatabaseConstant.databaseName);
            // ในบรรทัดจะเรียก method toBytes() เพื่อ convert ข้อมูล ให้อยู่ในรูป byte
            byte data[] = toBytes();
            // เปิดใช้งาน database ชื่อตามที่ส่งเข้าไป
            dbManager.open();
            // เรียกใช้งาน method สำหรับ สร้างข้อมูล พร้อมส่ง byte ข้อมูล ที่จะนำไปเก็บ เข้าไป
            int recordId = dbManager.addData(data, 0);
            // ปิดการใช้งาน Record Store
            dbManager.close();
            // addData returns -1 when nothing was stored, so the save is reported as failed.
            if (recordId == -1)
            {
                throw new Exception("บันทึกข้อมูลไม่สำเร็จ");
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns every record in enumeration order. On error, whatever was read so far is returned.
     * The finally block closes the store and releases the enumeration on every path.
     */
    public Vector getAll()
    {
        DBManager dbManager = new DBManager(DatabaseConstant.databaseName);
        RecordEnumeration recEnumeration = null;
        Vector result = new Vector();
        try
        {
            dbManager.open();
            recordNums = dbManager.getRecordNums();
            recEnumeration = dbManager.getRecordEnumerate();
            while (recEnumeration.hasNextElement())
            {
                int recId = recEnumeration.nextRecordId();
                Payment item = new Payment();
                item.load(dbManager.getData(recId));
                result.addElement(item);
            }
            return result;
        } catch (Exception ex)
        {
            System.out.println(ex.getMessage());
            return result;
        } finally
        {
            // The store is closed on every path, so a failed read leaves it closed too.
            try
            {
                dbManager.close();
            } catch (Exception closeEx)
            {
                System.out.println(closeEx.getMessage());
            }
            if (recEnumeration != null)
            {
                recEnumeration.destroy();
            }
        }
    }

    /**
     * Stops after maxRecord items, in enumeration order. A maxRecord of 0 or less never matches,
     * so all records are read. For example, with 25 records and maxRecord 10, 10 items are
     * returned and recordNums is 25.
     */
    public Vector getAll(int maxRecord)
    {
        DBManager dbManager = new DBManager(DatabaseConstant.databaseName);
        RecordEnumeration recEnumeration = null;
        Vector result = new Vector();
        int maxCount = 0;

        try
        {
            dbManager.open();
            recordNums = dbManager.getRecordNums();
            recEnumeration = dbManager.getRecordEnumerate();
            while (recEnumeration.hasNextElement())
            {
                // Counting before the check makes maxRecord the exact number of items returned.
                maxCount++;
                int recId = recEnumeration.nextRecordId();
                Payment item = new Payment();
                item.load(dbManager.getData(recId));
                result.addElement(item);
                if (maxCount == maxRecord)
                {
                    break;
                }
            }
            return result;
        } catch (Exception ex)
        {
            System.out.println(ex.getMessage());
            return result;
        } finally
        {
            // The store is closed on every path, so a failed read leaves it closed too.
            try
            {
                dbManager.close();
            } catch (Exception closeEx)
            {
                System.out.println(closeEx.getMessage());
            }
            if (recEnumeration != null)
            {
                recEnumeration.destroy();
            }
        }
    }
}
