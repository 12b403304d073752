package misc.foundation;

/** Repr&aelig;sentere en runnable der har et ProgressNotifiable, dvs. der kan opdrage sig om sin progress.
 */
public abstract class NotifyingRunnable implements Runnable {
        
        
    /** Konstruere en ny runnable. */
    public NotifyingRunnable () { }


    /** S&aelig;tter notifiable. */
    public void setNotifiable (ProgressNotifiable n) { notifiable = n; }


    /** Returnere notifiable. */
    public ProgressNotifiable getNotifiable () { return notifiable; }


    /**
     * Null until setNotifiable is called; subclasses read it directly, so run must allow for null.
     */
    protected ProgressNotifiable notifiable;
    
    
}
