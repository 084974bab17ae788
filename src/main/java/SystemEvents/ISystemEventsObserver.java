/*
 * Callback interface with three methods, OnStartup, OnStudown and OnSleep, for observers of system
 * events.
 */
package SystemEvents;

public interface ISystemEventsObserver
{
    public void OnStartup();
    
    public void OnStudown();
    
    public void OnSleep();
}
