/*
 * Makes a local ProgressNotifiable reachable over RMI by wrapping the instance given to the
 * constructor and delegating each remote call to it. The four setters each hand the update to a
 * newly started thread and return at once, so the remote caller never waits for the local update.
 * The four getters read the wrapped object directly on the calling thread.
 */
package misc.foundation;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Implemenetation af RemoteProgressNotifiable forbinderen gennem en mellemt en
 * progress notifiable.
 */
public class RemoteProgressNotifiableImpl extends UnicastRemoteObject
        implements RemoteProgressNotifiable {
 
    
    /**
     * Because the update runs on its own thread, this returns before setCurrent reaches the local
     * object, so a getCurrent issued right after may still see the previous value.
     */
    public void setCurrent (final int c) throws RemoteException {
        Thread thread = new Thread (new Runnable () {
            public void run () {
                localNotifiable.setCurrent (c);
            }
        });
        
        thread.start ();;
    }

    
    public void setDescription (final String d) throws RemoteException {
        Thread thread = new Thread (new Runnable () {
            public void run () {
                localNotifiable.setDescription (d);
            }
        });
        
        thread.start ();;
    }


    public void setTotal (final int t) throws RemoteException {
        Thread thread = new Thread (new Runnable () {
            public void run () {
                localNotifiable.setTotal (t);
            }
        });
        
        thread.start ();;
    }

    
    public void setIndeterminate (final boolean indeterminate) throws RemoteException {
        Thread thread = new Thread (new Runnable () {
            public void run () {
                localNotifiable.setIndeterminate (indeterminate);
            }
        });
        
        thread.start ();;
    }


    public int getCurrent () throws RemoteException {
        return localNotifiable.getCurrent ();
    }
    

    public int getTotal () throws RemoteException {
        return localNotifiable.getTotal ();
    }


    public String getDescription () throws RemoteException {
        return localNotifiable.getDescription ();
    }


    public boolean isIndeterminate () throws RemoteException {
        return localNotifiable.isIndeterminate ();
    }


    
    /**
     * Extending UnicastRemoteObject exports this object while it is constructed, which is why the
     * constructor can throw RemoteException; every getter and setter uses the notifiable stored
     * here.
     */
    public RemoteProgressNotifiableImpl (ProgressNotifiable not) throws RemoteException {
        localNotifiable = not;
    }
    
    
    
    private ProgressNotifiable localNotifiable;
    
    
}
