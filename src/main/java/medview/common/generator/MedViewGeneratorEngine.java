/*
 * Extends the generator engine contract with an array of examination identifiers that callers can
 * set, read back and clear.
 */
package medview.common.generator;

import medview.datahandling.examination.ExaminationIdentifier;

import se.chalmers.cs.medview.docgen.GeneratorEngine;

public interface MedViewGeneratorEngine extends GeneratorEngine {
    public void setIdentifiers(ExaminationIdentifier[] identifiers);
    public ExaminationIdentifier[] getIdentifiers();
    public void clearIdentifiers();
}
