package payment.Database;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * DBManager คือ คลาสที่ใช้ในการเรียกใช้งานฟังก์ชันพื้นฐาน
 * ของการทำงานกับ Record Store (ฐานข้อมูล)
 */
public class DBManager
{

    private String recordStoreName = "";
    private RecordStore recordStore = null;

    /**
     * Only the name is stored here. No store is touched until open().
     */
    public DBManager(String databaseName)
    {
        recordStoreName = databaseName;
    }

    /** เปิดใช้งาน ฐานข้อมูล เรียกใช้ครั้งแรก เมื่อ เปิดใช้งานแอพพลิเคชั่น ครั้งแรก ฐานข้อมูลจะถูกสร้าง */
    public void open() throws Exception
    {
        try
        {
            // Passing true creates the store on first use. If opening fails, the cause is thrown.
            recordStore = RecordStore.openRecordStore(recordStoreName, true);
        } catch (RecordStoreException ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /** ปิดการใช้งาน ฐานข้อมูล และ ถ้ามีการลบข้อมูลทั้งหมด (Record เป็น 0 ) ให้ทำการ จะลบฐานข้อมูลนั้น */
    public void close() throws Exception
    {
        try
        {
            // The store must be closed before it can be deleted, because deleteRecordStore fails
            // on an open store. An empty store is removed, so the next open starts fresh.
            if (recordStore.getNumRecords() == 0)
            {
                // ปิดพฐานข้อมูล
                recordStore.closeRecordStore();
                // ลบฐานข้อมูล
                dropDatabase();
            } else
            {
                // ปิดพฐานข้อมูล
                recordStore.closeRecordStore();
            }
        } catch (RecordStoreException ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /** ลบฐานข้อมูลทั้งหมด */
    public void dropDatabase() throws Exception
    {
        try
        {
            RecordStore.deleteRecordStore(recordStoreName);
        } catch (Exception ex)
        {
            // A missing store, however the platform reports it, counts as success, so clearing
            // data with nothing saved still succeeds.
            if (!(ex instanceof RecordStoreNotFoundException)
                    && ex.getMessage().indexOf("file not found") == -1)
            {
                throw new Exception(ex.getMessage());
            }
        }
    }

    /**
     * ดึง Record Enumeration หรือรายการข้อมูลทั้งหมด
     */
    public synchronized RecordEnumeration getRecordEnumerate()
    {
        try
        {
            // ดึง Record Enumeration
            return recordStore.enumerateRecords(null, null, false);

        } catch (Exception ex)
        {
            System.out.println(ex.getMessage());
            return null;
        }
    }

    /**
     * ดึงจำนวน Record ทั้งหมดในฐานข้อมูล
     */
    public int getRecordNums()
    {
        try
        {
            // Returns 0 on failure, which cannot be told apart from an empty store.
            return recordStore.getNumRecords();
        } catch (Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    /**
     * เพิ่มข้อมูลลงในฐานข้อมูล
     *
     */
    public int addData(byte data[], int offset)
    {
        try
        {
            // Callers pass offset 0. The length is always the whole array.
            return recordStore.addRecord(data, offset, data.length);
        } catch (Exception ex)
        {
            System.out.println(ex.getMessage());
            // Record IDs start at 1, so -1 always signals failure.
            return -1;
        }
    }

    /** ดึงข้อมูลใน ฐานข้อมูล (table) */
    public byte[] getData(int recordID)
    {
        try
        {
            return recordStore.getRecord(recordID);
        } catch (Exception ex)
        {
            System.out.println(ex.getMessage());
            return null;
        }
    }
}
