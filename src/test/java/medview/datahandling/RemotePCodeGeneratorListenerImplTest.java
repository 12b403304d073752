/*
 * Checks that a call made on the RMI stub of RemotePCodeGeneratorListenerImpl reaches the
 * RemotePCodeGeneratorClient it wraps. The impl must already be exported when constructed, since
 * toStub only works on an exported object; the finally block removes that export.
 */
package medview.datahandling;

import static org.junit.Assert.assertEquals;

import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class RemotePCodeGeneratorListenerImplTest
{

    @Test
    public void serverShuttingDownThroughTheStubReachesTheClient() throws Exception
    {
        // Counted down by the client callback, so a count of zero shows the call arrived.
        final CountDownLatch told = new CountDownLatch(1);
        RemotePCodeGeneratorListenerImpl impl = new RemotePCodeGeneratorListenerImpl(
            new RemotePCodeGeneratorClient() {
                public void serverShuttingDown() { told.countDown(); }
            });
        try {
            RemotePCodeGeneratorListener stub =
                (RemotePCodeGeneratorListener) UnicastRemoteObject.toStub(impl);
            stub.serverShuttingDown(new RemotePCodeGeneratorEvent("server"));
            assertEquals(0, told.getCount());
        } finally {
            // Passing true removes the export even if a call is still pending.
            UnicastRemoteObject.unexportObject(impl, true);
        }
    }
}
