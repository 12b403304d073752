package medview.datahandling.query;

import medview.datahandling.NoSuchTermException;
import medview.datahandling.aggregation.Aggregation;

/**
 * Interfac for ting der kan indg i en query.
 * Definere hvilke metoder sdan en klasse skal implementere for at indg korrekt i
 * ETQ systemet.
 */
public interface Querible {
    
    /**
     * Returnere alle v&aelig;rdier der kan tildeles denne klasse /et qurible ting.
     * Fx. alle gender v&aelig;rdier.
     * Individuelle v&aelig;rdier returneres via een entries eller et sessions.
     */
    public String[] getValues (String term, Aggregation aggr) throws NoSuchTermException;
    
}
