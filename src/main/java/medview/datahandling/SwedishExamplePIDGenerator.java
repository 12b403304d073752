/*
 * Supplies one fixed example patient identifier; each call builds a new PatientIdentifier from the
 * same two strings.
 */
package medview.datahandling;

public class SwedishExamplePIDGenerator
    implements ExamplePIDGenerator
{


    /**
     * Default constructor. Does nothing.
     */

    public SwedishExamplePIDGenerator()
    {
    }


    // ExamplePIDGenerator interface:

    public PatientIdentifier generateExamplePID()
    {
        return new PatientIdentifier("GOT0000019771", "19770329-7248");
    }
    
}
