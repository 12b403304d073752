/*
 * Checks that RemoteProgressNotifiableImpl, once exported, forwards setter calls made through its
 * RMI stub to a local ProgressNotifiable and answers getter calls from it. The stub comes from
 * UnicastRemoteObject.toStub and the export is forcibly removed in the finally block.
 */
package misc.foundation;

import static org.junit.Assert.assertEquals;

import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class RemoteProgressNotifiableImplTest
{

    @Test
    public void progressCallsThroughTheStubReachTheLocalNotifiable() throws Exception
    {
        // Two counts, one per setter, so the await below ends once both setTotal and setCurrent
        // have reached the local object.
        final CountDownLatch set = new CountDownLatch(2);
        ProgressNotifiable local = new ProgressNotifiable() {
            int current, total;
            public void setCurrent(int c) { current = c; set.countDown(); }
            public void setTotal(int t) { total = t; set.countDown(); }
            public void setDescription(String d) { }
            public int getCurrent() { return current; }
            public int getTotal() { return total; }
            // A fixed text, used to show that getDescription is also answered from the local
            // object.
            public String getDescription() { return "copying"; }
            public void setIndeterminate(boolean i) { }
            public boolean isIndeterminate() { return false; }
        };
        RemoteProgressNotifiableImpl impl = new RemoteProgressNotifiableImpl(local);
        try {
            RemoteProgressNotifiable stub = (RemoteProgressNotifiable) UnicastRemoteObject.toStub(impl);
            stub.setTotal(10);
            stub.setCurrent(4);
            // Waits up to five seconds; the result of await is not checked, so the asserts that
            // follow decide the outcome.
            set.await(5, TimeUnit.SECONDS);
            assertEquals(10, stub.getTotal());
            assertEquals(4, stub.getCurrent());
            assertEquals("copying", stub.getDescription());
        } finally {
            UnicastRemoteObject.unexportObject(impl, true);
        }
    }
}
