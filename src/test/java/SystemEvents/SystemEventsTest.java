/*
 * Checks that each observer still registered with SystemEvents hears startup, shutdown and sleep
 * in call order, and that an observer removed before the events hears none of them.
 */
package SystemEvents;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SystemEventsTest
{
    /**
     * Records one word per handler call, so the order and count of events can be compared as
     * lists.
     */
    private static class Recorder implements ISystemEventsObserver
    {
	List<String> heard = new ArrayList<>();

	public void OnStartup() { heard.add("startup"); }

	public void OnStudown() { heard.add("shutdown"); }

	public void OnSleep() { heard.add("sleep"); }
    }

    @Test
    public void registeredObserversHearEveryEventAndRemovedOnesNone()
    {
	SystemEvents events = new SystemEvents();
	Recorder first = new Recorder();
	Recorder second = new Recorder();
	Recorder removed = new Recorder();
	events.registerObserver(first);
	events.registerObserver(removed);
	events.registerObserver(second);
	events.removeObserver(removed);

	events.startup();
	events.shutdown();
	events.sleep();

	assertEquals(List.of("startup", "shutdown", "sleep"), first.heard);
	assertEquals(first.heard, second.heard);
	assertTrue(removed.heard.isEmpty());
    }
}
