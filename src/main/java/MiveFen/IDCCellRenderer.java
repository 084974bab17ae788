/*
 * Renders a table cell as plain text read from the model row behind the view row, on a label
 * painted with the selection colour or white.
 */
package MiveFen;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class IDCCellRenderer extends JLabel implements TableCellRenderer
{
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
	    boolean isSelected, boolean hasFocus, int row, int column)
    {
	String text = (String) table.getModel().getValueAt(table.convertRowIndexToModel(row), column);

	setText(text);
	// Without opaque the label paints no background, so the colours set below would not show.
	setOpaque(true);

	if (isSelected) {
	    setBackground((Color)UIManager.get("Table.selectionBackground"));
	} else {
	    setBackground(Color.WHITE);
	}

	return this;
    }
}
