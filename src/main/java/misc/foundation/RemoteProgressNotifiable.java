/*
 * Declares the progress operations of ProgressNotifiable as an RMI remote interface, so a process
 * can set and read another process's current, total, description and indeterminate flag; every
 * call may throw RemoteException.
 */
package misc.foundation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Fjernudgave af progressnotifiable
 */
public interface RemoteProgressNotifiable extends Remote {
    
    public void setCurrent (int current) throws RemoteException;

    public void setDescription (String description) throws RemoteException;

    public void setTotal (int total) throws RemoteException;

    public int getCurrent () throws RemoteException;

    public int getTotal () throws RemoteException;

    public String getDescription () throws RemoteException;

    public void setIndeterminate (boolean indeterminate) throws RemoteException;

    public boolean isIndeterminate () throws RemoteException;
   
}
