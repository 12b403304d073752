package medview.datahandling;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Informs objects implementing this interface of events
 * of interest that happen at a RemotePCodeGenerator.
 */
public interface RemotePCodeGeneratorListener
    extends Remote
{

    /**
     * Called remotely by the server, so like every method of a Remote interface it must declare
     * RemoteException.
     */
    public void serverShuttingDown( RemotePCodeGeneratorEvent event )
        throws RemoteException;
}
