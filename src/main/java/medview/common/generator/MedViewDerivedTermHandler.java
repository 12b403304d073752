/*
 * Extends the derived-term handler contract so callers can supply an examination date and a
 * patient identifier.
 */
package medview.common.generator;

import java.util.Date;

import medview.datahandling.PatientIdentifier;

import se.chalmers.cs.medview.docgen.DerivedTermHandler;

public interface MedViewDerivedTermHandler extends DerivedTermHandler {
    public void setExaminationDate(Date date);
    public void setPatientIdentifier(PatientIdentifier patientID);
}
