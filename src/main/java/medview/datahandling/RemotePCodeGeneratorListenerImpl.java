/*
 * Forwards a PCode generator server's shutdown notice, which arrives as a remote call, to the
 * client passed at construction.
 */
package medview.datahandling;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemotePCodeGeneratorListenerImpl
    extends UnicastRemoteObject
    implements RemotePCodeGeneratorListener
{

    private RemotePCodeGeneratorClient client;
		
    /**
     * The superclass constructor exports this object for remote calls, which is why this
     * constructor can throw RemoteException.
     */
    public RemotePCodeGeneratorListenerImpl( RemotePCodeGeneratorClient client )
        throws RemoteException
    {
        this.client = client;
    }
    
    public void serverShuttingDown(RemotePCodeGeneratorEvent rpcge)
        throws RemoteException
    {
        client.serverShuttingDown();
    }

}
