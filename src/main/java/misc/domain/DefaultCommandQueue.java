package misc.domain;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/** Standard implentation af grnsefladen CommandQueue.
 * @see CommandQueue
 */
public class DefaultCommandQueue implements CommandQueue {

  /** Opretter en ny DefaultCommandQueue. */
  public DefaultCommandQueue () {}


  /** Tilf&oslash;jere kommandoen command i k&oslash;en.
     Kommandoen vil blive udf&oslash;rt n&aring;r execuQueue() kaldes.
     */
  public void addToQueue (Command command) {
    // The new command decides: every queued command it says it should replace is dropped before it
    // is appended at the end. A copy is walked, as removing from the enumerated Vector would skip
    // the command after each one removed.
    Enumeration enm = ((Vector) commands.clone ()).elements ();

    Command curr = null;
    while (enm.hasMoreElements ()) {
      curr = (Command) enm.nextElement ();
      if (command.shouldReplace (curr))
        commands.remove (curr);
    }

    commands.add (command);
    fireCommandAdded ();
  }


  /** Udf&oslash;rer alle kommandoer i denne k&oslash;. (via det enkelte kommando objektscs Command.execute ())
     K&oslash;en t&oslash;mmes alts&aring; efter udf&oslash;relsen.
     */
  public void executeQueue () {
    Enumeration enm = commands.elements ();
    
    while (enm.hasMoreElements ()) {
      Command currCommand = (Command) enm.nextElement ();
      // Commands run in insertion order; if one throws, the queue is not cleared and no event
      // fires.
      currCommand.execute ();
    }
    
    commands.clear ();
    fireQueueCleared ();
  }

  
  /**
     * T&oslash;mmere denne command queue for kommandoer.
     */
    public void clearQueue () {
      commands.clear ();
      fireQueueCleared ();
    }

    
    /**
     * Tilf&oslash;jere en command queue lytter
     */
    public void addCommandQueueListener (CommandQueueListener listener) {
      if (listenerList == null) listenerList = new EventListenerList ();

      listenerList.add (CommandQueueListener.class, listener);
    }
    
    
    /**
     * Fjerner en command queue lytter
     */
    public void removeCommandQueueListener (CommandQueueListener listener) {
      // Removing from a freshly made empty list has no effect.
      if (listenerList == null) listenerList = new EventListenerList ();

      listenerList.remove (CommandQueueListener.class, listener);
    }
    

    /**
     * Underretter alle lyttere om at k&oslash;en er blevet t&oslash;mmet.
     */
    protected void fireQueueCleared () {
      if (listenerList == null) return;
      
      Object[] listeners = listenerList.getListenerList ();
      // EventListenerList stores class/listener pairs, hence the step of two; walking from the end
      // notifies the latest listener first.
      for (int i=listeners.length-2; i>=0; i-=2) {
        if (listeners[i]==CommandQueueListener.class) {
          // One event object is made lazily and then reused for every notification.
          if (event == null)
            event = new CommandQueueEvent (this);

          ((CommandQueueListener) listeners[i+1]).queueCleared (event);
        }
      }
    } 

  
    /**
     * Underretter alle lyttere om at en kommando er tilf&oslash;jet.
     */
    protected void fireCommandAdded () {
      if (listenerList == null) return;
      
      Object[] listeners = listenerList.getListenerList ();
      for (int i=listeners.length-2; i>=0; i-=2) {
        if (listeners[i]==CommandQueueListener.class) {
          if (event == null)
            event = new CommandQueueEvent (this);

          ((CommandQueueListener) listeners[i+1]).commandAdded (event);
        }
      }
    }
    

    private Vector commands = new Vector ();
    private EventListenerList listenerList;
    /**
     * Shared by both fire methods; its source is always this queue.
     */
    private CommandQueueEvent event;
    
}
