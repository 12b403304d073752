package medview.datahandling;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Represents a remote PCode Generator.
 */
public interface RemotePCodeGenerator
    extends Remote
{

    /**
     * Generates a ProtectedCode representation of the
     * passed pid.
     * Note: Can only be called if userID matches one of the valid UserIDs.
     * 
     * @param pid the cleartext patient identifier to be transformed.
     * @param tryAgain if last call did not result in a pcode, but no exception was thrown, use this to
     * make the pcode module try again without consuming a new pcode.
     * @param userID a case-sensitive string that identifies the caller.
     * @throws InvalidUserIDException if the passed userID was not an accepted user.
     * @throws InvalidRawPIDException if the pid did not represent a valid rawpid from the
     * point of view of the server.
     * @throws CouldNotGeneratePCodeException if server was not able to return a pcode.
     */
    public String obtainPCode( String pid, boolean tryAgain, String userID )
        throws InvalidUserIDException, InvalidRawPIDException,
            CouldNotGeneratePCodeException, RemoteException;

    /**
     * This call can be performed without a valid userID, but only to check if
     * any points of interest of the passed pid would be recognized by the server-side
     * implementation.
     * This can be of use for a client when determining if it will be worth the effort to
     * call this class's obtainPCode()-method.
     * Note that the fact that true is returned by the server does not mean that the request
     * to obtainPCode() will be accepted. It may for example be that the only recognizable
     * part of the pid is the birth data, which might not be enough for the server-side generator
     * to accept the pid.
     */
    public boolean recognizes( String pid )
        throws RemoteException;


    /**
     * The listener is itself a Remote object, so the server holds a stub and calls back into the
     * client's process, for example through serverShuttingDown().
     */
    public void addRemotePCodeGeneratorListener( RemotePCodeGeneratorListener list )
        throws RemoteException;
    /**
     * Takes the same listener reference that was passed to addRemotePCodeGeneratorListener().
     */
    public void removeRemotePCodeGeneratorListener( RemotePCodeGeneratorListener list )
        throws RemoteException;

}
