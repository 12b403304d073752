/*
 * Tests DefaultCommandQueue: adding a command drops every queued command the new one's
 * shouldReplace accepts, executing runs the rest in order and empties the queue, and listeners
 * hear each add and each clear. KeyedCommand records its name in the executed list, which is new
 * for each test because JUnit makes a fresh test instance per method.
 */
package misc.domain;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DefaultCommandQueueTest {

    private final List<String> executed = new ArrayList<String> ();

    /** Replaces a queued command of the same key; key "*" replaces every command. */
    private class KeyedCommand implements Command {
        final String key, name;
        KeyedCommand (String key, String name) { this.key = key; this.name = name; }
        public void execute () { executed.add (name); }
        /**
         * The cast assumes the queue only ever holds KeyedCommand objects, as it does in these
         * tests.
         */
        public boolean shouldReplace (Command c) {
            return key.equals ("*") || ((KeyedCommand) c).key.equals (key);
        }
    }

    @Test
    public void replacingCommandDropsTheOldOneAndTheRestRunInOrder() {
        DefaultCommandQueue queue = new DefaultCommandQueue ();
        final List<String> heard = new ArrayList<String> ();
        queue.addCommandQueueListener (new CommandQueueListener () {
            public void commandAdded (CommandQueueEvent e) { heard.add ("added"); }
            public void queueCleared (CommandQueueEvent e) { heard.add ("cleared"); }
        });

        queue.addToQueue (new KeyedCommand ("x", "x1"));
        queue.addToQueue (new KeyedCommand ("y", "y1"));
        // x2 shares the key of x1, so x1 is dropped and the queue holds y1 then x2.
        queue.addToQueue (new KeyedCommand ("x", "x2"));
        queue.executeQueue ();
        // Running the now empty queue executes nothing but still reports a clear, which gives the
        // second cleared event.
        queue.executeQueue ();

        assertEquals (Arrays.asList ("y1", "x2"), executed);
        assertEquals (Arrays.asList ("added", "added", "added", "cleared", "cleared"), heard);
    }

    @Test
    public void everyCommandTheNewOneReplacesIsDropped() {
        DefaultCommandQueue queue = new DefaultCommandQueue ();
        queue.addToQueue (new KeyedCommand ("x", "x1"));
        queue.addToQueue (new KeyedCommand ("y", "y1"));
        // The "*" key drops both x1 and y1, leaving only all.
        queue.addToQueue (new KeyedCommand ("*", "all"));

        queue.executeQueue ();

        assertEquals (Arrays.asList ("all"), executed);
    }

    @Test
    public void clearQueueDropsEverything() {
        DefaultCommandQueue queue = new DefaultCommandQueue ();
        queue.addToQueue (new KeyedCommand ("x", "x1"));
        queue.clearQueue ();
        queue.executeQueue ();

        // Nothing runs after clearQueue, so the executed list stays empty.
        assertEquals (0, executed.size ());
    }
}
