/*
 * Shows a list of SSH servers as a four-column table with one row per server. update swaps in a
 * new list and notifies listeners so the table redraws.
 */
package MiveFen;

import Server.SshServer;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class IDCTableModel extends AbstractTableModel
{	
    private String[] titles = { "Country", "IP Address", "Response", "Comments" };
    /**
     * The constructor keeps the caller's list by reference, so later edits to that list show up in
     * later reads.
     */
    ArrayList<SshServer> servers;

    public IDCTableModel()
    {
	servers = new ArrayList<SshServer>();
    }

    public IDCTableModel(ArrayList<SshServer> servers)
    {
	this.servers = servers;
    }

    public void update(ArrayList<SshServer> servers)
    {
	this.servers = servers;
	fireTableDataChanged();
    }

    public String getColumnName(int column)
    {
	if (column < titles.length) {
	    return titles[column];
	}
	else return "";
    }

    public int getColumnCount() { return titles.length; }

    /**
     * Column 2 is typed Long so a row sorter compares response times as numbers, which matches the
     * cast in ResponseCellRenderer.
     */
    public Class<?> getColumnClass(int column)
    {
	if ( column == 2 ) {
	    return Long.class;
	}
	return String.class;
    }

    public SshServer getServer(int index)
    {
	return servers.get(index);
    }

    @Override
    public int getRowCount() { return servers.size(); }

    @Override
    public Object getValueAt(int row, int col)
    {
	SshServer s = servers.get(row);
	switch (col)
	{
	case 0: return s.getCountry();
	case 1: return s.getRemoteHostIp();
	case 2: return s.getResponse();
	case 3: return s.getComment();
	// Any column index past 3 has no data.
	default: return null;
	}
    }
}
