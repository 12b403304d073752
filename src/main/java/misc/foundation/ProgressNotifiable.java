package misc.foundation;

/** Et objekt der kan opdrage sig om f.eks. sin progress i udf&oslash;relsen af en task.
 */
public interface ProgressNotifiable {
        
    
   /** S&aelig;tter det nuv&aelig;rende progress v&aelig;rdi. */
   public void setCurrent (int current);
    
   /** S&aelig;tter total progress v&aelig;rdi. */ 
   public void setTotal (int total);
    
   /** S&aelig;tter beskrivelsen. Dette vil ofte blive vist i et dialog etc. */
   public void setDescription (String description);


   /** Returnerer det p&aring;g&aelig;ldende progress. */
   public int getCurrent ();

   /** Returnerer den maksimale progress v&aelig;rdi. */
   public int getTotal ();
    
   /** Returnerer beskrivelsen. */
   public String getDescription ();

   /**
    * Sets the indeterminate property for this progress. This value will
    * be set to true when there is no knowledge of the total progress.
    */
   public void setIndeterminate (boolean indeterminate);

   /**
    * Returnerer indeterminate property.
    */
   public boolean isIndeterminate ();
    
}
