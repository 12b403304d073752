package medview.datahandling;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;

/**
 * The one data handler of an application (see instance()): preferences, bundled language strings
 * and images, and the PIDs and pcodes of patients.
 *
 * The pcode prefix and the location of the pcode number file are user preferences of this
 * package, read each time a pcode is obtained.
 */
public class MedViewDataHandler
    implements RawPIDValidator
{

    /**
     * The user preference holding the prefix of new pcodes.
     */
    public static final String PCODE_PREFIX_PROPERTY = "PCodePrefix";

    public static final String DEFAULT_PCODE_PREFIX = "GOT";

    /**
     * The user preference holding the path of the file that keeps the last pcode number.
     */
    public static final String PCODE_NUMBER_LOCATION_PROPERTY = "PCodeNumberLocation";

    public static final String DEFAULT_PCODE_NUMBER_LOCATION =
        System.getProperty("user.home") + File.separator + "pcode-number.txt";


    public static synchronized MedViewDataHandler instance()
    {
        if (instance == null) instance = new MedViewDataHandler();
        return instance;
    }


    // Preferences:

    /**
     * Stores the value in the system preferences node of cl's package.
     */
    public void setSystemStringPreference(String prop, String value, Class cl)
    {
        Preferences.systemNodeForPackage(cl).put(prop, value);
    }

    /**
     * Stores the value in the user preferences node of cl's package.
     */
    public void setUserIntPreference(String prop, int value, Class cl)
    {
        Preferences.userNodeForPackage(cl).putInt(prop, value);
    }


    // Media and language:

    /**
     * The bundled image resources/NAME.png.
     */
    public ImageIcon getImageIcon(String name)
    {
        return new ImageIcon(MedViewDataHandler.class.getResource("resources/" + name + ".png"));
    }

    public String getLanguageString(String key)
    {
        return languageBundle.getString(key);
    }


    // PIDs and pcodes (RawPIDValidator interface):

    /**
     * Trims and upper-cases the pid.
     */
    public String normalizePID(String rawPid)
        throws InvalidRawPIDException
    {
        if (rawPid == null) throw new InvalidRawPIDException("No PID given");
        return rawPid.trim().toUpperCase();
    }

    /**
     * A pcode, or a raw personal number YYYYMMDD-NNNN whose date exists.
     */
    public boolean validates(String rawPid)
    {
        if (isPCode(rawPid)) return true;
        if (rawPid == null || !rawPid.matches("\\d{8}-\\d{4}")) return false;
        try {
            LocalDate.parse(rawPid.substring(0, 8), BIRTH_DATE_FORMAT);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /**
     * Three upper-case letters and ten digits.
     */
    public boolean isPCode(String pid)
    {
        return pid != null && pid.matches("[A-Z]{3}\\d{10}");
    }

    /**
     * A new pcode for the raw pid, with the prefix and number file of the user preferences.
     */
    public String obtainPCode(String pid)
        throws InvalidRawPIDException, CouldNotGeneratePCodeException
    {
        Preferences prefs = Preferences.userNodeForPackage(MedViewDataHandler.class);
        PCodeNumberGenerator numberGenerator = new FilePCodeNumberGenerator();
        numberGenerator.setNumberGeneratorLocation(
            prefs.get(PCODE_NUMBER_LOCATION_PROPERTY, DEFAULT_PCODE_NUMBER_LOCATION));
        PCodeGenerator generator = new PCodeGenerator(
            prefs.get(PCODE_PREFIX_PROPERTY, DEFAULT_PCODE_PREFIX), this, numberGenerator);
        return generator.obtainPCode(pid, true);
    }


    private MedViewDataHandler()
    {
    }

    private static MedViewDataHandler instance;

    private static final DateTimeFormatter BIRTH_DATE_FORMAT =
        DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

    private final ResourceBundle languageBundle =
        ResourceBundle.getBundle("medview.datahandling.resources.English");
}
