package SystemEvents;

import java.util.ArrayList;

public class SystemEvents_2
{
    private ArrayList<ISystemEventsObserver> observers;

    public SystemEvents_2()
    {
	observers = new ArrayList<>();
    }

    public void registerObserver(ISystemEventsObserver observer)
    {
	observers.add(observer);
    }

    public void removeObserver(ISystemEventsObserver observer)
    {
        observers.remove(observer);
    }

    public void startup()
    {
	for (ISystemEventsObserver ob : observers)
	{
	    ob.OnStartup();
	}
    }
}
