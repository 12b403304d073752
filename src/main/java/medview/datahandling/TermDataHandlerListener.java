package medview.datahandling;

import java.util.EventListener;

/**
 * Local counterpart of RemoteTermDataHandlerListener. It has the same four term and value
 * callbacks, plus two location callbacks in place of serverShuttingDown().
 */
public interface TermDataHandlerListener
	extends EventListener{
	
	/**
	 * Called when a new Term has been added to the
	 * data handler.
	 */
	public void termAdded(TermDataHandlerEvent e);
	
	/**
	 * Called when a Term has been removed.
	 */
	public void termRemoved(TermDataHandlerEvent e);


	/**
	 * Called when a new TermValue has been added.
	 */
	public void valueAdded(TermDataHandlerEvent e);


	/**
	 * Called when an exisiting TermValue has been removed.
	 */
	public void valueRemoved(TermDataHandlerEvent e);
	
	
	/**
	 * Called when the term definition location has changed.
	 */
	public void termDefinitionLocationChanged(TermDataHandlerEvent tdhe);
 
	/**
	 * Called when the term value location has changed.
	 */
	public void termValueLocationChanged(TermDataHandlerEvent tdhe);
}
