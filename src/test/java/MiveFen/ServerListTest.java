/*
 * Checks the table that Main.createTable builds: the model's column names, classes and cell
 * values; update replacing the list and notifying listeners; and renderers drawing the right
 * server once the rows are sorted. A fixed list of three servers, one with response -1 and a
 * country code that gets no icon, covers both a known and an unknown response and a row with and
 * without a flag.
 */
package MiveFen;

import static org.junit.Assert.*;

import Server.SshServer;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTable;

import main.Main;

import org.junit.Test;

public class ServerListTest
{
    private static ArrayList<SshServer> servers()
    {
	return new ArrayList<SshServer>(Arrays.asList(
		new SshServer("us", "203.0.113.5", 42L, "New York"),
		new SshServer("zz", "192.0.2.9", -1L, "No flag"),
		new SshServer("de", "198.51.100.7", 7L, "Frankfurt")));
    }

    private static JLabel render(JTable table, int row, int column)
    {
	// prepareRenderer takes view indexes, so after sorting row 0 holds the smallest response
	// rather than the first server in the list.
	return (JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column);
    }

    @Test
    public void modelShowsEachServerByColumn()
    {
	// Model indexes follow the list order, so row 2 is the third server, "de".
	IDCTableModel model = (IDCTableModel) Main.createTable(servers()).getModel();

	assertEquals(4, model.getColumnCount());
	assertEquals("Country", model.getColumnName(0));
	assertEquals("IP Address", model.getColumnName(1));
	assertEquals("Response", model.getColumnName(2));
	assertEquals("Comments", model.getColumnName(3));
	assertEquals(Long.class, model.getColumnClass(2));
	assertEquals(String.class, model.getColumnClass(1));
	assertEquals(3, model.getRowCount());
	assertEquals("de", model.getValueAt(2, 0));
	assertEquals("198.51.100.7", model.getValueAt(2, 1));
	assertEquals(7L, model.getValueAt(2, 2));
	assertEquals("Frankfurt", model.getValueAt(2, 3));
	assertEquals("192.0.2.9", model.getServer(1).getRemoteHostIp());
    }

    @Test
    public void updateReplacesTheListAndTellsTheTable()
    {
	JTable table = Main.createTable(servers());
	IDCTableModel model = (IDCTableModel) table.getModel();
	// A one-cell array lets the lambda count events, since the lambda cannot assign to a local
	// int.
	int[] events = { 0 };
	model.addTableModelListener(e -> events[0]++);

	model.update(new ArrayList<SshServer>(Arrays.asList(new SshServer("gb", "192.0.2.1", 5L, "London"))));

	// One event is expected from update, and the table's row count must follow the new one-server
	// list.
	assertEquals(1, events[0]);
	assertEquals(1, table.getRowCount());
	assertEquals("London", model.getValueAt(0, 3));
    }

    @Test
    public void renderersDrawTheServerThatTheSorterPutInEachRow()
    {
	JTable table = Main.createTable(servers());
	// Sorts column 2 ascending; its Long column class makes the sorter compare numbers, giving the
	// order -1, 7, 42.
	table.getRowSorter().toggleSortOrder(2);

	// Sorted by response: -1, 7, 42.
	assertEquals("unknown", render(table, 0, 2).getText());
	assertEquals("192.0.2.9", render(table, 0, 1).getText());
	assertNull(render(table, 0, 0).getIcon());
	assertEquals("7 ms", render(table, 1, 2).getText());
	assertEquals("Frankfurt", render(table, 1, 3).getText());
	assertEquals("42 ms", render(table, 2, 2).getText());
	assertNotNull(render(table, 2, 0).getIcon());
    }
}
