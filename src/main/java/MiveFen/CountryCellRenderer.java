/*
 * Renders a table cell as a centred flag icon. It reads the cell's country key back from the table
 * model, maps it to an icon, and sets the background from the selection state.
 */
package MiveFen;

import Converters.FlagValueConverter;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class CountryCellRenderer extends JLabel implements TableCellRenderer
{
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
	    boolean isSelected, boolean hasFocus, int row, int column)
    {
	// Reads the model instead of using value, converting the view row first so a sorted table
	// shows the right row's flag.
	String countryKey = (String) table.getModel().getValueAt(table.convertRowIndexToModel(row), column);

	setIcon(FlagValueConverter.getFlagIconForCountry(countryKey));

	setHorizontalAlignment(SwingConstants.CENTER);
	setOpaque(true);

	if (isSelected) {
	    setBackground((Color)UIManager.get("Table.selectionBackground"));
	} else {
	    setBackground(Color.WHITE);
	}

	return this;
    }
}
