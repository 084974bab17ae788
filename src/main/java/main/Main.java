/*
 * Loads the settings, turns each command-line argument into a server, and shows the servers in a
 * sortable table inside a window. The window is built on the Swing event thread. createTable,
 * which the tests also call directly, puts one renderer on each of the four model columns.
 */
package main;

import MiveFen.CountryCellRenderer;
import MiveFen.IDCCellRenderer;
import MiveFen.IDCTableModel;
import MiveFen.ResponseCellRenderer;
import Server.SshServer;
import Settings.Settings;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;

public class Main
{
    /**
     * Shows the servers given as arguments, one written COUNTRY;IP;RESPONSE;COMMENT.
     */
    public static void main(String[] args)
    {
	Settings.load();

	ArrayList<SshServer> servers = new ArrayList<SshServer>();
	for (String arg : args)
	{
	    String[] fields = arg.split(";", 4);
	    servers.add(new SshServer(fields[0], fields[1], Long.valueOf(fields[2]), fields[3]));
	}

	SwingUtilities.invokeLater(() -> {
	    JFrame frame = new JFrame("Server list " + Settings.version);
	    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	    frame.add(new JScrollPane(createTable(servers)));
	    frame.pack();
	    frame.setVisible(true);
	});
    }

    public static JTable createTable(ArrayList<SshServer> servers)
    {
	JTable table = new JTable(new IDCTableModel(servers));
	// Sorting reorders only the view rows; the model keeps the servers in the order given.
	table.setAutoCreateRowSorter(true);
	// The renderers read the model by the column index they are given.
	table.getTableHeader().setReorderingAllowed(false);

	TableColumnModel columns = table.getColumnModel();
	columns.getColumn(0).setCellRenderer(new CountryCellRenderer());
	columns.getColumn(1).setCellRenderer(new IDCCellRenderer());
	columns.getColumn(2).setCellRenderer(new ResponseCellRenderer());
	columns.getColumn(3).setCellRenderer(new IDCCellRenderer());
	return table;
    }
}
