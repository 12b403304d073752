package medview.datahandling;

/**
 * A client of a RemotePCodeGenerator, told through its RemotePCodeGeneratorListenerImpl when the
 * server shuts down.
 */
public interface RemotePCodeGeneratorClient
{
    public void serverShuttingDown();
}
