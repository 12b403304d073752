/*
 * Remote callbacks for term and value additions and removals and for server shutdown; as a Remote
 * interface, every method must declare RemoteException.
 */
package medview.datahandling;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteTermDataHandlerListener
    extends Remote
{
	
    public void termAdded(RemoteTermDataHandlerEvent te) throws RemoteException;

    public void termRemoved(RemoteTermDataHandlerEvent te) throws RemoteException;

    public void valueAdded(RemoteTermDataHandlerEvent te) throws RemoteException;

    public void valueRemoved(RemoteTermDataHandlerEvent te) throws RemoteException;
	
    public void serverShuttingDown(RemoteTermDataHandlerEvent te) throws RemoteException;
	
}
