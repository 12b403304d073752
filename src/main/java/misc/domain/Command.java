package misc.domain;

/** Repr&aelig;sentere et command fra command pattern.
    Kan f&oslash;res p&aring; en command queue eller en klasse der implement'er CommandQueue.
    Privat kommando hvori der gives som parameter givet til command objektets constructor
    <pre>
    command.execute();</pre>
    @see CommandQueue
 */
public interface Command {
            
     /** Udf&oslash;rer denne kommando. */
    public void execute();        
        
   /** Returnerer true hvis denne kommando b&oslash;r erstatte den kommando som gives som
     * parameter. Er f.eks. n&aelig;sten ens to kommandoer, skal den eldste slettes.
     * Dette g&oslash;res autmatisk inden for en kommande k&oslash;.
     * @see DefaultCommandQueue
     */
    public boolean shouldReplace (Command command);
    
}
