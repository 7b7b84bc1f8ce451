/*
 * Stand-in for SimpleTableModel of the NetBeans MIDP components library, which no package
 * registry serves. It holds only what Smart Payment calls: column names and a grid of values.
 */
package org.netbeans.microedition.lcdui;

public class SimpleTableModel
{

    private String[] columnNames = new String[0];
    private String[][] values = new String[0][];

    public void setColumnNames(String[] names)
    {
        columnNames = names;
    }

    /** The grid is kept as given, one array a row. */
    public void setValues(String[][] rows)
    {
        values = rows;
    }

    /** The column comes first, then the row. */
    public void setValue(int column, int row, String value)
    {
        values[row][column] = value;
    }

    String[] getColumnNames()
    {
        return columnNames;
    }

    String[][] getValues()
    {
        return values;
    }
}
