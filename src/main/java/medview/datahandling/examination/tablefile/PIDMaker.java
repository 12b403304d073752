/*
 * Builds PatientIdentifier objects pairing a pcode with the raw identity string, and widens short
 * personnummer strings with a century prefix. makePID first checks a per-instance map from
 * identity string to pcode. On a miss it asks the injected PCodeGenerator or, when none is set,
 * the shared MedViewDataHandler, then stores the new pcode in the map.
 */
package medview.datahandling.examination.tablefile;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import medview.datahandling.CouldNotGeneratePCodeException;
import medview.datahandling.InvalidPIDException;
import medview.datahandling.InvalidRawPIDException;
import medview.datahandling.MedViewDataHandler;
import medview.datahandling.PCodeGenerator;
import medview.datahandling.PatientIdentifier;

public class PIDMaker {

	private static final MedViewDataHandler MVDH = MedViewDataHandler.instance();
	private PCodeGenerator pcodeGenerator;
	private HashMap pidStringToPcodeMap;

	public PIDMaker() {
		this.pidStringToPcodeMap = new HashMap();
		this.pcodeGenerator = null;
	}

	public PIDMaker(PCodeGenerator generator) {
		this();
		this.pcodeGenerator = generator;
	}

	public PatientIdentifier makePID(String pidString) throws InvalidPIDException, CouldNotGeneratePCodeException {
		String pCode = (String) this.pidStringToPcodeMap.get(pidString);
		if (pCode == null) {
			// generate/obtain pcode
			try {
				if (this.pcodeGenerator != null) {
					pCode = pcodeGenerator.obtainPCode(pidString, true);
				} else {
					// Reassigning pidString means the map entry stored below and the returned
					// identifier carry the normalized string, not the caller's original.
					pidString = MVDH.normalizePID(pidString);
					if (!MVDH.validates(pidString)) {
						throw new InvalidPIDException(
								"getPatients received a PID that was not valid: ["
								+ pidString + "]: ");
					}
					// A string that already is a pcode becomes its own identifier and is returned
					// without being added to the map.
					if (MVDH.isPCode(pidString)) {
						return new PatientIdentifier(pidString);
					} else {
						// obtain pcode
						pCode = MVDH.obtainPCode(pidString);
					}
				}
			} catch (InvalidRawPIDException irpide) {
				throw new InvalidPIDException(
						"makePid: InvalidRawPIDException caused by pid "
						+ pidString);
			}
			this.pidStringToPcodeMap.put(pidString, pCode);
		}
		PatientIdentifier pid = new PatientIdentifier(
				pCode, /* rawPID */pidString);
		return pid;
	}

	public void setPCodeGenerator(PCodeGenerator generator) {
		this.pcodeGenerator = generator;
	}

	public static String makeLongPersonnummer(String pidString) throws InvalidPIDException {
		String yearString;
		String cutoff = null;
		// Strings longer than eleven characters are taken as already carrying a century and are
		// returned unchanged. Shorter ones get a two-digit century prefix.
		if (pidString.length() > 11) {
			return pidString;
		} else {
			try {
				yearString = pidString.substring(0, 2);
			} catch (StringIndexOutOfBoundsException sioobe) {
				throw new InvalidPIDException("makeLongPersonnummer: Personnummer ["
						+ pidString + "] invalid: StringOutOfBoundsException: "
						+ sioobe.getMessage());
			}
			try {
				int cutoffYear = (new GregorianCalendar()).get(Calendar.YEAR) - 100;
				int year = Integer.parseInt(yearString) + 1900;

				// A two-digit year that would fall more than a century back is read as 2000s. With
				// current year Y, digits dd get "20" when 1900+dd < Y−100, otherwise "19".
				if (year < cutoffYear) {
					cutoff = "20";
				} else {
					cutoff = "19";
				}
				return (cutoff + pidString);
			} catch (NumberFormatException nfe) {
				throw new InvalidPIDException("First two characters of pid " + pidString + " are not numbers!");
			}
		}
	}
}
