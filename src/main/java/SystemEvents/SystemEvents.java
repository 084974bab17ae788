/*
 * Subject side of an observer pattern: observers are kept in a list in registration order. Each of
 * startup, shutdown and sleep calls the matching handler on every observer registered at that
 * moment.
 */
package SystemEvents;

import java.util.ArrayList;

public class SystemEvents implements ISystemEventsSubject
{
    private ArrayList<ISystemEventsObserver> observers;

    public SystemEvents()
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

    public void shutdown()
    {
	for (ISystemEventsObserver ob : observers)
	{
	    ob.OnStudown();
	}
    }

    public void sleep()
    {
	for (ISystemEventsObserver ob : observers)
	{
	    ob.OnSleep();
	}
    }
}
