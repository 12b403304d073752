/*
 * Declares the callbacks a remote listener receives, each taking one event: examination added or
 * updated, server name or location changed, and server shutdown. Extending Remote and declaring
 * RemoteException lets each call cross an RMI connection.
 */
package medview.datahandling.examination;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * RMI listener for examination data handler events.
 */
public interface RemoteExaminationDataHandlerListener extends Remote {
    public void examinationAdded(RemoteExaminationDataHandlerEvent theEvent)
            throws RemoteException;

    public void examinationUpdated(RemoteExaminationDataHandlerEvent theEvent)
            throws RemoteException;

    public void serverNameChanged(RemoteExaminationDataHandlerEvent theEvent)
            throws RemoteException;

    public void locationChanged(RemoteExaminationDataHandlerEvent theEvent)
            throws RemoteException;

    public void serverShuttingDown(RemoteExaminationDataHandlerEvent theEvent)
            throws RemoteException;
}
