/*
 * Empty interface for the subject side of system events. It declares no methods.
 */
package SystemEvents;

public interface ISystemEventsSubject
{
}
