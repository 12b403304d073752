package medview.datahandling;

import java.util.Date;

/**
 * A PIDParser is capable of validating PIDs and extracting information from them according
 * to the specific rules it follows.
 */

public interface PIDParser
{

    /**
     * Returns the age according to the patient ID.
     * @throws medview.datahandling.InvalidPIDException Throws InvalidPIDException if the patient ID fails to validate.
     */
    public int getAge(PatientIdentifier pid) throws InvalidPIDException;

    /**
     * Returns the age according to the patient ID at the date refDate
     * @throws medview.datahandling.InvalidPIDException Throws InvalidPIDException if the patient ID fails to validate.
     */
    public int getAge(PatientIdentifier pid, Date refDate) throws InvalidPIDException;


    /**
     * Returns the year of birth according to the patient ID.
     * @throws medview.datahandling.InvalidPIDException Throws InvalidPIDException if the patient ID fails to validate.
     */
    public int getYearOfBirth(PatientIdentifier pid) throws InvalidPIDException;

    /**
     * Returns the gender of the patient indicated by the pid.
     * This will be one of MALE, FEMALE or -1 which means the gender is unknown.
     * @throws medview.datahandling.InvalidPIDException Throws InvalidPIDException if the patient ID fails to validate.
     */
    public int getGender(PatientIdentifier pid) throws InvalidPIDException;

    /**
     * getGender() returns MALE, FEMALE or -1 for unknown, so these two codes must stay distinct
     * from each other and from -1.
     */
    public static final int MALE = 1;
    /**
     * Must differ from MALE and from -1, the unknown value returned by getGender().
     */
    public static final int FEMALE = 2;

    /**
     * Text counterpart of the MALE code.
     */
    public static final String MALE_STRING = "Male";
    /**
     * Text counterpart of the FEMALE code.
     */
    public static final String FEMALE_STRING = "Female";

    /**
     * Asks the parser to check if it can handle the given PatientIdentifier.
     * The parser should then return true if the PatientIdentifier matches the
     * parser's syntax.
     * There is no requirement that it will pass the actual validation
     * if this one returned true.
     */
    public boolean recognizes( PatientIdentifier pid );

}
