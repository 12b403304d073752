package medview.datahandling;

/**
 * Makes an example of the patient identifiers it stands for.
 */
public interface ExamplePIDGenerator
{
    public PatientIdentifier generateExamplePID();
}
