package medview.datahandling;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps the last number handed out in the file at its location, so every generator that uses the
 * same file continues the same sequence.
 */
public class FilePCodeNumberGenerator
    implements PCodeNumberGenerator
{

    public int getNextNumber() throws CouldNotObtainNumberException
    {
        return getNextNumber(true);
    }

    /**
     * With fresh false, the number in the file is handed out again; a fresh number is the one after
     * it (1 when there is no file yet) and is stored in the file.
     */
    public synchronized int getNextNumber(boolean fresh) throws CouldNotObtainNumberException
    {
        if (!isNumberGeneratorLocationSet())
            throw new CouldNotObtainNumberException("No pcode number location set");
        File file = new File(location);
        try {
            int last = 0;
            if (file.exists()) {
                last = Integer.parseInt(Files.readString(file.toPath()).trim());
                if (!fresh) return last;
            }
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.writeString(file.toPath(), (last + 1) + System.lineSeparator());
            return last + 1;
        } catch (IOException | NumberFormatException e) {
            throw new CouldNotObtainNumberException(
                "Could not obtain a number from " + location + ": " + e.getMessage());
        }
    }

    public void setNumberGeneratorLocation(String location)
    {
        this.location = location;
    }

    public String getNumberGeneratorLocation()
    {
        return location;
    }

    public boolean isNumberGeneratorLocationSet()
    {
        return location != null;
    }

    private String location;
}
