/*
 * Stand-in for TableItem of the NetBeans MIDP components library, which no package registry
 * serves. It holds only what Smart Payment calls: a CustomItem that paints its model as a table,
 * the column names as a header row, then every row of values, with cell borders when set.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TableItem extends CustomItem
{

    private static final int PADDING = 2;

    private boolean borders;
    private Font headersFont = Font.getDefaultFont();
    private Font valuesFont = Font.getDefaultFont();
    private SimpleTableModel model = new SimpleTableModel();

    /** The title is shown as the item's label. */
    public TableItem(Display display, String title)
    {
        super(title);
    }

    public void setBorders(boolean borders)
    {
        this.borders = borders;
        repaint();
    }

    /** The label is drawn by the platform, in its own font, so this font is not used. */
    public void setTitleFont(Font font)
    {
    }

    public void setHeadersFont(Font font)
    {
        headersFont = font;
        invalidate();
    }

    public void setValuesFont(Font font)
    {
        valuesFont = font;
        invalidate();
    }

    public void setModel(SimpleTableModel model)
    {
        this.model = model;
        invalidate();
    }

    /** Each column is as wide as its widest cell, header included. */
    private int[] columnWidths()
    {
        String[] names = model.getColumnNames();
        String[][] values = model.getValues();
        int[] widths = new int[names.length];
        for (int column = 0; column < names.length; column++)
        {
            widths[column] = headersFont.stringWidth(names[column]);
            for (int row = 0; row < values.length; row++)
            {
                widths[column] = Math.max(widths[column], valuesFont.stringWidth(values[row][column]));
            }
            widths[column] += 2 * PADDING;
        }
        return widths;
    }

    protected int getMinContentWidth()
    {
        int[] widths = columnWidths();
        int total = 1;
        for (int column = 0; column < widths.length; column++)
        {
            total += widths[column];
        }
        return total;
    }

    protected int getMinContentHeight()
    {
        return headersFont.getHeight() + 2 * PADDING
                + model.getValues().length * (valuesFont.getHeight() + 2 * PADDING) + 1;
    }

    protected int getPrefContentWidth(int height)
    {
        return getMinContentWidth();
    }

    protected int getPrefContentHeight(int width)
    {
        return getMinContentHeight();
    }

    protected void paint(Graphics g, int w, int h)
    {
        g.setColor(0x000000);
        int[] widths = columnWidths();
        int y = paintRow(g, 0, widths, model.getColumnNames(), headersFont);
        String[][] values = model.getValues();
        for (int row = 0; row < values.length; row++)
        {
            y = paintRow(g, y, widths, values[row], valuesFont);
        }
    }

    /** Paints one row of cells from the top y and returns the top of the next row. */
    private int paintRow(Graphics g, int y, int[] widths, String[] cells, Font font)
    {
        int height = font.getHeight() + 2 * PADDING;
        int x = 0;
        g.setFont(font);
        for (int column = 0; column < widths.length; column++)
        {
            g.drawString(cells[column], x + PADDING, y + PADDING, Graphics.TOP | Graphics.LEFT);
            if (borders)
            {
                g.drawRect(x, y, widths[column], height);
            }
            x += widths[column];
        }
        return y + height;
    }
}
